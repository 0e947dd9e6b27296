/*
 * Turns a flow of nullable payment types into a non-null flow: each collection feeds upstream
 * values to a PaymentTypeMapCollector wrapping the caller's collector.
 */
package domain.impl.interactors

import domain.basic.models.types.orders.PaymentTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentTypeMapFlow(private val upstream: Flow<PaymentTypeEntity?>) : Flow<PaymentTypeEntity> {
    override suspend fun collect(collector: FlowCollector<PaymentTypeEntity>) {
        upstream.collect(PaymentTypeMapCollector(collector))
    }
}
