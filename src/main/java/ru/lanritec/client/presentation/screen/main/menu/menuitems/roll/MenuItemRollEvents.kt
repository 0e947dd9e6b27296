/*
 * One-off roll events: the delivery and restaurant selection requests carry the menu item they
 * concern, while Default carries nothing.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import domain.basic.models.menu.MenuItemEntity

sealed class MenuItemRollEvents {
  class OpenDeliverySelection(
    public val menuItemEntity: MenuItemEntity,
  ) : MenuItemRollEvents()

  class OpenRestaurantSelection(
    public val menuItemEntity: MenuItemEntity,
  ) : MenuItemRollEvents()

  data object Default : MenuItemRollEvents()
}
