/*
 * Adapts the roll view model into a two-argument function that forwards a product id and its new
 * favourite flag.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import menuItems.presentation.roll.MenuItemRollViewModel

internal class FavouriteChangeCallback(
  private val viewModel: MenuItemRollViewModel,
) : (String, Boolean) -> Unit {
  override fun invoke(productId: String, isFavourite: Boolean) {
    viewModel.setFavourite(productId, isFavourite)
  }
}
