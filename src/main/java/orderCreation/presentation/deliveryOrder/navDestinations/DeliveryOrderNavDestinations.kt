/*
 * Closed set of navigation targets for the delivery order flow, typed as NavDestinations of
 * itself, with Default returned from defaultValue. The object cases carry no data, while the two
 * data classes carry the order id, and the online payment route also carries the payment URL.
 */
package orderCreation.presentation.deliveryOrder.navDestinations

import viewmodels.NavDestinations

sealed class DeliveryOrderNavDestinations :
    NavDestinations<DeliveryOrderNavDestinations>() {
    override fun defaultValue(): DeliveryOrderNavDestinations = Default

    data object Default : DeliveryOrderNavDestinations()
    data object NavigateBack : DeliveryOrderNavDestinations()

    data object NavigateToSelectDeliveryTime: DeliveryOrderNavDestinations()

    data class NavigateToRouteFinallyOnlinePayment(
        val orderId: String,
        val paymentUrl: String
    ) : DeliveryOrderNavDestinations()

    data class NavigateToRouteFinallyOrderTracking(
        val orderId: String
    ) : DeliveryOrderNavDestinations()
}
