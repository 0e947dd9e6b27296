/*
 * Adapts the view model's add-to-cart call into a no-argument callback object.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import menuItems.presentation.set.MenuItemSetViewModel

class MenuItemSetAddToCart(
    private val viewModel: MenuItemSetViewModel
) : () -> Unit {

    override fun invoke() =
        viewModel.addToCart()
}
