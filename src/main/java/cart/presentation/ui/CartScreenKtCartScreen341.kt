/*
 * Forwards the cart item from the minus action to the view model's onMinusCartItem.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

internal class CartScreenKtCartScreen341(private val viewModel: CartViewModel) : (CartItemEntity) -> Unit {

    override fun invoke(it: CartItemEntity) {
        viewModel.onMinusCartItem(it)
    }
}
