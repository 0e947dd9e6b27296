/*
 * Adapts the view model's reset call into a callback that takes the menu item id.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

class MenuItemSetOnReset(
    private val viewModel: MenuItemSetViewModel
) : (String) -> Unit {
    override fun invoke(menuItemId: String) =
        viewModel.onReset(menuItemId = menuItemId)
}
