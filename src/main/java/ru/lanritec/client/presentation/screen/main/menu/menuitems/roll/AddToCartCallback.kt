/*
 * Wraps the roll view model as a plain function, so callers can add a menu item to the cart
 * without holding the view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import domain.basic.models.items.MenuItemEntity
import menuItems.presentation.roll.MenuItemRollViewModel

internal class AddToCartCallback(
  private val viewModel: MenuItemRollViewModel,
) : (MenuItemEntity) -> Unit {
  override fun invoke(menuItemEntity: MenuItemEntity) {
    viewModel.addToCart(menuItemEntity)
  }
}
