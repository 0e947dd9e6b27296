/*
 * Exposes viewModel.navigateSelectReceivingTime as a no-argument function value for use as a
 * callback.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

class SelectReceivingTimeAction(
    private val viewModel: RestaurantOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateSelectReceivingTime()
    }
}
