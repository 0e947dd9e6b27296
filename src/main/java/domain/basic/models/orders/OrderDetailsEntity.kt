/*
 * Holds the details of one order and derives two display values from the constructor values: the
 * address that applies to the order type, and a progress fraction for the order state. These are
 * body properties, not constructor parameters, so data-class equals, hashCode, toString and copy
 * ignore them, and copy recomputes them.
 */
package domain.basic.models.orders

import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.models.types.orders.PaymentTypeEntity
import kotlinx.collections.immutable.ImmutableList
import org.joda.time.DateTime

data class OrderDetailsEntity(
    val clientAddress: String,
    val streamUrl: String?,
    val tradeObjectAddress: String,
    val paymentTypeEntity: PaymentTypeEntity?,
    val hasRating: Boolean,
    val ratingIsAvailable: Boolean,
    val time: DateTime?,
    val executionDate: ImmutableDateTime,
    val readinessDateTime: ImmutableDateTime?,
    val id: String,
    val state: OrderState,
    val orderNumber: Int,
    val items: ImmutableList<OrderDetailsItem>,
    val receiptDate: ImmutableDateTime,
    val priceEntity: PriceEntity,
    val orderTypeEntity: OrderTypeEntity,
    val paymentUrl: String?,
    val cancellationReasonEntity: CancellationReasonEntity?,
    val waitingConfirmationReasonEntity: WaitingConfirmationReasonEntity?
) {
    /**
     * Delivery orders use the client's address and Restaurant orders use the trade object's. The
     * when has no else, so any new OrderTypeEntity case will not compile until it gets a branch
     * here.
     */
    val finalAddress: String = when (orderTypeEntity) {
        OrderTypeEntity.Delivery -> clientAddress
        OrderTypeEntity.Restaurant -> tradeObjectAddress
    }

    /**
     * Maps states onto quarter steps. Canceled yields 1f just like Completed, so progress alone
     * cannot tell a finished order from a cancelled one.
     */
    val progress: Float = when (state) {
        OrderState.WaitingForPayment,
        OrderState.WaitingForPreparation,
        OrderState.WaitingForConfirm,
        OrderState.Delayed -> 0.25f
        OrderState.UnderPreparation -> 0.5f
        OrderState.TakenByCourier,
        OrderState.Delivered,
        OrderState.WaitingDelivery,
        -> 0.75f
        OrderState.Completed,
        OrderState.Canceled -> 1f
    }
}
