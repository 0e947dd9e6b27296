/*
 * Immutable snapshot of the delivery order screen, holding order and time texts, product count,
 * online payment availability, prices before and after discount, payment type and progress flags;
 * every field has a default, so a no-argument instance is a valid starting state.
 */
package orderCreation.presentation.deliveryOrder

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity
import domain.basic.models.types.orders.PaymentTypeEntity
import orderCreation.presentation.deliveryOrder.models.IsOnlinePaymentAvailable

/**
 * Prices default to zero rubles and the delivery price to null; showCircularIndicator is declared
 * in the body, so it is recomputed on every construction or copy but left out of equals, hashCode
 * and toString.
 */
data class UiStateDelivery(
    val orderText: String? = null,
    val timeText: String? = null,
    val isToday: Boolean? = null,
    val isOrderAvailable: Boolean = true,
    val productsNumber: Int = 0,
    val isOnlinePaymentAvailable: IsOnlinePaymentAvailable = IsOnlinePaymentAvailable.Unknown,
    val totalPriceEntity: PriceEntity = PriceEntity(0F, CurrencyEntity.Ruble),
    val deliveryPriceEntity: PriceEntity? = null,
    val discount: PriceEntity = PriceEntity(0F, CurrencyEntity.Ruble),
    val priceEntityAfterDiscount: PriceEntity = PriceEntity(0F, CurrencyEntity.Ruble),
    val authenticationFormUrl: String? = null,
    val paymentTypeEntity: PaymentTypeEntity = PaymentTypeEntity.Card,
    val isCalculating: Boolean = false,
    val isOrderCreated: Boolean = false
) {
    // Progress is shown while the price is being calculated or after the order was created
    val showCircularIndicator: Boolean = isCalculating || isOrderCreated
}
