/*
 * When invoked, asks the view model to select RestType.HERE; SelectTogoAction is the same wrapper
 * passing RestType.TOGO instead.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import orderCreation.presentation.restaurantOrder.RestType
import orderCreation.presentation.restaurantOrder.RestaurantOrderViewModel

class SelectHereAction(
    private val viewModel: RestaurantOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.selectRestType(RestType.HERE)
    }
}
