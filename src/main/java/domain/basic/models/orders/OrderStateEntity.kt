/*
 * Immutable snapshot of a single order, covering its number, destination address, payment details,
 * timing, total price, type, line items and a flag for waiting on bank payment.
 */
package domain.basic.models.orders

import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.FixedOrderStateEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.models.types.orders.PaymentTypeEntity
import org.joda.time.DateTime

/**
 * As a data class, equality and copy() cover every field. stateV2 falls back to Delayed when
 * omitted, and paymentType, time and paymentUrl may be null.
 */
data class OrderStateEntity(
    val orderNumber: Int,
    val finalAddress: String,
    val paymentType: PaymentTypeEntity?,
    val time: DateTime?,
    val receiptDate: ImmutableDateTime,
    val totalPrice: PriceEntity,
    val orderType: OrderTypeEntity,
    val paymentUrl: String?,
    val stateV2: FixedOrderStateEntity = FixedOrderStateEntity.Delayed,
    val items: List<OrderDetailsItem>,
    val isWaitingPaymentFromBank: Boolean,
)
