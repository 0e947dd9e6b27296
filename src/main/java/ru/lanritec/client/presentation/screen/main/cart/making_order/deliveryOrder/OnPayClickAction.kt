/*
 * Adapts the view model's pay-click handling into a no-argument callable.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

private class OnPayClickAction(private val viewModel: DeliveryOrderViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.onPayClick()
    }
}
