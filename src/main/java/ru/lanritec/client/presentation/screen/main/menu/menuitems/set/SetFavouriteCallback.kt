/*
 * Wraps the view model's setFavourite as a plain (String, Boolean) function for use as a callback.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

class SetFavouriteCallback(
    private val model: MenuItemSetViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(productId: String, isFavourite: Boolean) {
        model.setFavourite(productId, isFavourite)
    }
}
