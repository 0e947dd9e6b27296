/*
 * Adapts a cart flow into a flow of Entity results by wrapping each downstream collector in a
 * CartOrderCollector bound to the same interactor.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.models.cart.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartOrderFlow(
    private val flow: Flow<Cart>,
    private val impl: CartOrderInteractorImpl
) : Flow<Entity<Cart>> {

    override suspend fun collect(collector: FlowCollector<Entity<Cart>>) {
        flow.collect(CartOrderCollector(collector, impl))
    }
}
