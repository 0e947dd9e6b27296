package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

/**
 * Same as SelectHereAction, but passes RestType.TOGO.
 */
class SelectTogoAction(
    private val viewModel: RestaurantOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.selectRestType(RestType.TOGO)
    }
}
