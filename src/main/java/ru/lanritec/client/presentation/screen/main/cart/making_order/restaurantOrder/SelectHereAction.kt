package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

/**
 * Same as SelectTogoAction, but passes RestType.HERE.
 */
class SelectHereAction(
    private val viewModel: RestaurantOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.selectRestType(RestType.HERE)
    }
}
