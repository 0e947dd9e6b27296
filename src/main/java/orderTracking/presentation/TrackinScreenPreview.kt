/*
 * Renders design-time previews of TrackingOrdersColumn, one for each tracking Status, all sharing
 * the previewOrderInfo sample. Every preview wraps the column in BuzzolsTheme and turns its Status
 * into a progress value through TrackingProgress.getProgress. The previews differ only in the
 * timer, showFeedback and deleteItemTimerState arguments, which pairs each status with the
 * combination shown for it here. Each preview passes its own mutableStateOf(false) as isLoading,
 * so no two previews share loading state.
 */
package orderTracking.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import orderTracking.presentation.model.OrderInfo
import themes.BuzzolsTheme

/**
 * Sample order shared by every preview. Its fields are already formatted display strings: the
 * order number with a leading #, the price with the ruble sign and the date as Russian text, so no
 * formatting of numbers happens on this side. The single item carries count 2 and a PriceEntity
 * built from 212 alongside a separate totalPrice string. These are independent values, so editing
 * one does not change the other.
 */
private val previewOrderInfo = OrderInfo(
    orderId = "#27",
    address = "Адрес ресторана",
    date = "25 августа 2023",
    time = "15:41",
    deliveryAddress = "Примерная, 1",
    price = "423 ₽",
    paymentMethod = "Картой в приложении",
    itemsList = listOf(
        OrderDetailsItem(
            id = "",
            name = "Акаси",
            image = "",
            count = 2,
            composition = listOf(),
            priceList = PriceEntity(212),
            totalPrice = "216,0",
            unitNumber = "8",
            category = ProductCategory.Rolls
        )
    )
)

/**
 * This is the only preview whose DeleteItemTimerState has isNotHidden = true and hideAccessible =
 * false. Its OrderTracking uses an empty progress and date 0, as every OrderTracking in these
 * previews does.
 */
@Preview
@Composable
private fun WaitingForConfirmation() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.WAITING_CONFIRMATION),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = true,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = false)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * Uses a timer value that differs from the one repeated in the other timed previews. It passes
 * null for deleteItemTimerState, which compiles only because TrackingOrdersColumn declares that
 * parameter nullable.
 */
@Preview
@Composable
private fun WaitingForPaymentBank() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.WAITING_FOR_PAYMENT_BANK),
            orderInfo = previewOrderInfo,
            timer = 1123001212585,
            showFeedback = false,
            deleteItemTimerState = null,
            isLoading = mutableStateOf(false)
        )
    }
}

@Preview
@Composable
private fun PaymentProceeding() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.PAYMENT_PROCEEDING),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = null,
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * From here on, every preview outside the cancellations that supplies a DeleteItemTimerState uses
 * isNotHidden = false with hideAccessible = true.
 */
@Preview
@Composable
private fun Delayed() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.DELAYED),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

@Preview
@Composable
private fun WaitingForPreparation() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.WAITING_FOR_PREPARATION),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

@Preview
@Composable
private fun Cooking() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.COOKING),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * Keeps the same timer and delete-state values as Cooking, so only the progress differs between
 * these two previews.
 */
@Preview
@Composable
private fun OrderDeliveredByCourier() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.ORDER_DELIVERED_BY_COURIER),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * This is the only preview that leaves out the timer argument, so TrackingOrdersColumn's own
 * default for timer applies instead of an explicit value or null.
 */
@Preview
@Composable
private fun OrderWaitingInRestaurant() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.ORDER_WAITING_IN_RESTAURANT),
            orderInfo = previewOrderInfo,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * This is the only preview with showFeedback = true. Like the other completed states, it passes
 * timer = null.
 */
@Preview
@Composable
private fun OrderCompletedFeedbackAvailable() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.ORDER_COMPLETED_FEEDBACK_AVAILABLE),
            orderInfo = previewOrderInfo,
            timer = null,
            showFeedback = true,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

@Preview
@Composable
private fun OrderCompletedFeedbackNotAvailable() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.ORDER_COMPLETED_FEEDBACK_NOT_AVAILABLE),
            orderInfo = previewOrderInfo,
            timer = null,
            showFeedback = false,
            deleteItemTimerState = DeleteItemTimerState(
                isNotHidden = false,
                orderTracking = OrderTracking(progress = "", date = 0, hideAccessible = true)
            ),
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * Differs from the other two completed previews by passing null for deleteItemTimerState.
 */
@Preview
@Composable
private fun OrderCompletedFeedbackExpired() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.ORDER_COMPLETED_FEEDBACK_EXPIRED),
            orderInfo = previewOrderInfo,
            timer = null,
            showFeedback = false,
            deleteItemTimerState = null,
            isLoading = mutableStateOf(false)
        )
    }
}

/**
 * The three cancellation previews share one setup: the repeated timer value, showFeedback false
 * and a null deleteItemTimerState. They therefore differ only in the Status given to getProgress.
 */
@Preview
@Composable
private fun CanceledFromBank() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.CANCELLED_FROM_BANK),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = null,
            isLoading = mutableStateOf(false)
        )
    }
}

@Preview
@Composable
private fun CanceledFromCallCenter() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.CANCELLED_FROM_CALL_CENTER),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = null,
            isLoading = mutableStateOf(false)
        )
    }
}

@Preview
@Composable
private fun Canceled() {
    BuzzolsTheme {
        TrackingOrdersColumn(
            trackingProgress = TrackingProgress.getProgress(Status.CANCELLED),
            orderInfo = previewOrderInfo,
            timer = 1123001211111,
            showFeedback = false,
            deleteItemTimerState = null,
            isLoading = mutableStateOf(false)
        )
    }
}
