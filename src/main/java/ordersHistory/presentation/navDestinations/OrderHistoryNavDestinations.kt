/*
 * Navigation targets for order history, with Default as the value defaultValue supplies; only
 * Order carries data, the id of the order to open.
 */
package ordersHistory.presentation.navDestinations

import viewmodels.NavDestinations

sealed class OrderHistoryNavDestinations : NavDestinations<OrderHistoryNavDestinations>() {
    override fun defaultValue(): OrderHistoryNavDestinations = Default

    data object Default : OrderHistoryNavDestinations()
    data object Main : OrderHistoryNavDestinations()
    data object NavigateBack : OrderHistoryNavDestinations()
    data class Order(val orderId: String) : OrderHistoryNavDestinations()
}
