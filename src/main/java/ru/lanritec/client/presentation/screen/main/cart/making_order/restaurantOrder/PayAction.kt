/*
 * Exposes viewModel.onPayClick as a no-argument function value for callbacks.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

class PayAction(
    private val viewModel: RestaurantOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPayClick()
    }
}
