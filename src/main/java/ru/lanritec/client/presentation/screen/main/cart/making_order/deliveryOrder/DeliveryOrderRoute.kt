package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object DeliveryOrderRoute : NavRoute<DeliveryOrderViewModel> {
    /**
     * Navigation matches on this exact string, so changing it changes the destination key.
     */
    override val route: String = "delivery_order_screen"

    @Composable
    override fun viewModel() = hiltViewModel<DeliveryOrderViewModel>()

    @Composable
    override fun Content(viewModel: DeliveryOrderViewModel) {
        // The screen resolves its view model from the Hilt store rather than using the passed one
        DeliveryOrderScreen(viewModel = hiltViewModel())
    }
}
