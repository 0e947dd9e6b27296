/*
 * Presents a cart flow as a flow of payment details; each collection collects the source through a
 * new PaymentInfoCollector.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import domain.basic.models.types.PaymentInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentInfoFlow(private val source: Flow<Cart>) : Flow<PaymentInfoEntity> {

    override suspend fun collect(collector: FlowCollector<PaymentInfoEntity>) {
        source.collect(PaymentInfoCollector(collector))
    }

}
