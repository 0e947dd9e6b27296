/*
 * Forwards a cart downstream only when an item is unchecked or the cart is flagged for
 * calculation; other carts are dropped.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.FlowCollector

class CalculationNeededCollector(private val downstream: FlowCollector<Cart>) :
    FlowCollector<Cart> {
    override suspend fun emit(value: Cart) {
        if (value.items.any { !it.isChecked } || value.needToCalculate) {
            downstream.emit(value)
        }
    }
}
