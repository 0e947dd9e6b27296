package ordersHistory.presentation.orders

import androidx.compose.runtime.Composable
import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.collections.immutable.ImmutableList

/**
 * Body of a completed order card: the order card's body without a progress bar, its products
 * dimmed, and the repeat button, which alone calls repeatOrder.
 */
@Composable
fun CompletedOrderContent(
    orderItems: ImmutableList<OrderDetailsItem>,
    orderNumber: Int,
    state: OrderState,
    orderTypeEntity: OrderTypeEntity,
    receiptDate: ImmutableDateTime,
    finalAddress: String,
    priceEntity: PriceEntity,
    repeatOrder: () -> Unit,
) = OrderCardContent(
    orderNumber, state, receiptDate, orderTypeEntity, finalAddress, priceEntity, orderItems,
    progress = null, onRepeat = repeatOrder, repeatContent = completedOrderRepeatButtonContent
)
