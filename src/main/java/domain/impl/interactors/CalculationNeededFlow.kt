/*
 * Wraps an upstream cart flow so each collection filters it through CalculationNeededCollector,
 * passing on only carts that need calculating.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalculationNeededFlow(private val upstream: Flow<Cart>) : Flow<Cart> {
    override suspend fun collect(collector: FlowCollector<Cart>) {
        upstream.collect(CalculationNeededCollector(collector))
    }
}
