/*
 * Lists the navigation targets the restaurant order screen can request, with Default as the idle
 * value. The two data classes carry the order id to the next screen, and for online payment they
 * also carry the payment URL.
 */
package orderCreation.presentation.restaurantOrder.navDestinations

import viewmodels.NavDestinations

sealed class RestaurantOrderNavDestinations : NavDestinations<RestaurantOrderNavDestinations>() {
    override fun defaultValue(): RestaurantOrderNavDestinations = Default
    data object Default : RestaurantOrderNavDestinations()

    data object NavigateToRouteMapRestaurants : RestaurantOrderNavDestinations()
    data object NavigateBack : RestaurantOrderNavDestinations()
    data object NavigateToSelectReceivingTime : RestaurantOrderNavDestinations()

    data class NavigateToRouteFinallyOrderTracking(val orderId: String) : RestaurantOrderNavDestinations()
    data class NavigateToRouteFinallyOnlinePayment(
        val orderId: String,
        val paymentUrl: String,
    ) : RestaurantOrderNavDestinations()
}
