/*
 * A two-argument callback that forwards a product id and a favourite flag to the view model's
 * setFavourite.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

internal class SetFavouriteAction(
    private val viewModel: MenuItemSetViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(productId: String, isFavourite: Boolean) {
        viewModel.setFavourite(productId, isFavourite)
    }
}
