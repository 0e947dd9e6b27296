/*
 * Forwards just the payment type of each emitted cart to the wrapped collector; emitted values
 * must be Cart instances.
 */
package domain.impl.interactors

import domain.basic.models.cart.Cart
import domain.basic.models.types.orders.PaymentTypeEntity
import kotlinx.coroutines.flow.FlowCollector

class PaymentTypeCollector<T>(private val collector: FlowCollector<PaymentTypeEntity>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as Cart).paymentTypeEntity)
    }

}
