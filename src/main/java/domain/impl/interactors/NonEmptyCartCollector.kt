/*
 * Passes a cart to the downstream collector only when it has at least one item; empty carts are
 * silently skipped.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyCartCollector(private val downstream: FlowCollector<Cart>) : FlowCollector<Cart> {
    override suspend fun emit(value: Cart) {
        if (value.items.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
