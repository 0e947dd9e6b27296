/*
 * Immutable snapshot of the tracking screen, whose defaults describe a loading screen with a white
 * top bar, the Delayed state, empty order info and no payment URL.
 */
package orderTracking.presentation.model

import domain.basic.models.types.orders.FixedOrderStateEntity

data class TrackingUiState(
    val isLoading: Boolean = true,
    val orderState: FixedOrderStateEntity = FixedOrderStateEntity.Delayed,
    val topBarColor: TopBarColor = TopBarColor.WHITE,
    val orderInfo: OrderInfo = OrderInfo(),
    val paymentUrl: String? = null,
    val showBackButton: Boolean = true,
)
