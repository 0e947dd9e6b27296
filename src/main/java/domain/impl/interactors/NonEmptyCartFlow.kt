/*
 * Wraps an upstream cart flow so that collecting it runs each cart through NonEmptyCartCollector,
 * and empty carts never reach the caller.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyCartFlow(private val upstream: Flow<Cart>) : Flow<Cart> {
    override suspend fun collect(collector: FlowCollector<Cart>) {
        upstream.collect(NonEmptyCartCollector(collector))
    }
}
