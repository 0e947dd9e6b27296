/*
 * Zero-argument click callback that passes its fixed menu item to the view model's addToCart each
 * time it is invoked.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class AddToCartClick(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity,
) : () -> Unit {
    override fun invoke() {
        viewModel.addToCart(item)
    }
}
