/*
 * Stores the cart's items as an immutable list of productId to amount pairs in the UI state,
 * leaving out every item whose isServing flag is set.
 */
package menu.presentation.menu

import domain.basic.models.cart.Cart
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

private suspend fun MenuViewModel.updateCartItems(cart: Cart) {
    _menuUiState.update {
        it.copy(cartItems = cart.items.filter { orderItem ->
            !orderItem.isServing
        }.map { orderItem ->
            orderItem.productId to orderItem.amount
        }.toImmutableList())
    }
}
