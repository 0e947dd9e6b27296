/*
 * Adapts the view model's product-replace call into a callback that takes the menu item id.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

class MenuItemSetReplaceProduct(
    private val viewModel: MenuItemSetViewModel
) : (String) -> Unit {

    override fun invoke(menuItemId: String) =
        viewModel.replaceProduct(menuItemId)
}
