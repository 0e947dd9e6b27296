/*
 * Events for the set screen: a Default value, plus two requests that each carry the menu item to
 * open delivery or restaurant selection for.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import domain.basic.models.menu.MenuItemEntity

sealed class MenuItemSetEvents {
    data object Default : MenuItemSetEvents()

    class OpenDeliverySelection(
        val menuItemEntity: MenuItemEntity
    ) : MenuItemSetEvents()

    class OpenRestaurantSelection(
        val menuItemEntity: MenuItemEntity
    ) : MenuItemSetEvents()
}
