/*
 * Wraps the view model's delivery-time navigation as a no-argument callable for click handlers.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

private class NavigateSelectDeliveryTimeAction(
    private val viewModel: DeliveryOrderViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.navigateSelectDeliveryTime()
    }
}
