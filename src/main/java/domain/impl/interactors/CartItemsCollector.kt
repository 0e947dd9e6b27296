/*
 * Forwards only the items list of each emitted cart downstream; emitted values must be Cart
 * instances.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartItem
import kotlinx.coroutines.flow.FlowCollector

class CartItemsCollector<T>(private val collector: FlowCollector<List<CartItem>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Cart).items)
    }

}
