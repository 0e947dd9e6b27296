/*
 * Forwards the given recommended menu item to the view model's onAddRecommendation handler.
 */
package cart.presentation.ui

import domain.basic.models.items.MenuItemEntity

internal class CartScreenKtCartScreen3121(private val viewModel: CartViewModel) : (MenuItemEntity) -> Unit {

    override fun invoke(it: MenuItemEntity) {
        viewModel.onAddRecommendation(it)
    }
}
