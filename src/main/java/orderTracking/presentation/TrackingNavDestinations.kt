/*
 * Lists the navigation targets for tracking, with defaultValue answering Default. The payment
 * destination carries both the order id and the payment URL.
 */
package orderTracking.presentation

import viewmodels.NavDestinations

sealed class TrackingNavDestinations : NavDestinations<TrackingNavDestinations>() {
    override fun defaultValue(): TrackingNavDestinations = TrackingNavDestinations.Default
    data object Default : TrackingNavDestinations()
    data object MenuScreenDestination : TrackingNavDestinations()
    data object PopBackStack : TrackingNavDestinations()
    data class OnlinePaymentScreenDestination(val orderId: String, val paymentUrl: String) : TrackingNavDestinations()
}
