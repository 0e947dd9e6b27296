/*
 * Exposes a cart flow as a flow of item lists, collecting the source through a CartItemsCollector
 * wrapping the downstream collector.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import domain.basic.models.cart.CartItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartItemsFlow(private val source: Flow<Cart>) : Flow<List<CartItem>> {

    override suspend fun collect(collector: FlowCollector<List<CartItem>>) {
        source.collect(CartItemsCollector(collector))
    }

}
