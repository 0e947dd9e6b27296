/*
 * Cold flow adapter: collecting it collects upstream carts through ServingsMapCollector, handing
 * the caller nested pairs of cart entity, serving summaries and optional calculation result.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import domain.basic.models.cart.CalculateResult
import domain.basic.models.cart.CartEntity
import domain.basic.models.cart.ServingsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServingsMapFlow(
    private val upstream: Flow<Cart>
) : Flow<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Pair<CartEntity, List<ServingsEntity>>, CalculateResult?>>) {
        upstream.collect(ServingsMapCollector(collector))
    }
}
