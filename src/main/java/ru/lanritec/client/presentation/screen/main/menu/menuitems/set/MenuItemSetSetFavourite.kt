/*
 * Adapts the view model's favourite toggle into a callback that takes an item id and the new flag.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

class MenuItemSetSetFavourite(
    private val viewModel: MenuItemSetViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(
        id: String,
        favourite: Boolean
    ) {
        viewModel.setFavourite(
            id,
            favourite
        )
    }
}
