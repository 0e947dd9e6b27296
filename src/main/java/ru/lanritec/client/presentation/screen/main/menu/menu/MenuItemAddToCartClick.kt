/*
 * Wraps a captured item into a no-argument click that adds it to the cart through the view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

private class MenuItemAddToCartClick(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity,
) : () -> Unit {
    override fun invoke() = viewModel.addToCart(item)
}
