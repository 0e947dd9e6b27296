/*
 * Holds the immutable restaurant order screen state: order and time text, product count, prices
 * before and after discount, payment type and progress flags; prices default to zero rubles.
 */
package orderCreation.presentation.restaurantOrder

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity
import domain.basic.models.types.orders.PaymentTypeEntity

data class UiStateRestaurant(
    val orderText: String? = null,

    val timeText: String? = null,
    val isToday: Boolean? = null,
    val restaurantWorkingTime: String? = null,

    val productsNumber: Int = 0,

    val totalPriceEntity: PriceEntity = PriceEntity(0.0f, CurrencyEntity.Ruble),
    val discount: PriceEntity = PriceEntity(0.0f, CurrencyEntity.Ruble),
    val priceEntityAfterDiscount: PriceEntity = PriceEntity(0.0f, CurrencyEntity.Ruble),

    val authenticationFormUrl: String? = null,

    val paymentTypeEntity: PaymentTypeEntity = PaymentTypeEntity.Card,

    val isCalculating: Boolean = false,

    val isOrderCreated: Boolean = false,

    val restType: RestType = RestType.TOGO,

    ) {
    /**
     * True when either flag is set; it is computed once per instance, and copy() builds a new
     * instance, so changing a flag recomputes it.
     */
    val showCircularIndicator = isCalculating || isOrderCreated
}
