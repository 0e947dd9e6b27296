/*
 * Exposes viewModel.navigateMapRestaurant as a no-argument function value for callbacks.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

class MapRestaurantAction(
    private val viewModel: RestaurantOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateMapRestaurant()
    }

}
