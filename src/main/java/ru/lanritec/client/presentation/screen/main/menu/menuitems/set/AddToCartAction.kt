/*
 * A no-argument callback that forwards each invocation to the view model's addToCart.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import menuItems.presentation.set.MenuItemSetViewModel

internal class AddToCartAction(
    private val viewModel: MenuItemSetViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.addToCart()
    }
}
