/*
 * Passes the given cart item straight to the view model's changeRoll method.
 */
package cart.presentation.ui

import domain.basic.models.items.CartItemEntity

internal class CartScreenKtCartScreen3131(private val viewModel: CartViewModel) : (CartItemEntity) -> Unit {

    override fun invoke(it: CartItemEntity) {
        viewModel.changeRoll(it)
    }
}
