/*
 * Registers the delivery time screen under select_delivery_time/, getting DeliveryTimeViewModel
 * through Hilt and passing it to DeliveryTimeScreen for rendering.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.delivery

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import common.router.old.NavRoute

object SelectDeliveryTimeRoute : NavRoute<DeliveryTimeViewModel> {
    override val route: String = "select_delivery_time/"

    @Composable
    override fun viewModel(): DeliveryTimeViewModel = hiltViewModel()

    @Composable
    override fun Content(viewModel: DeliveryTimeViewModel) {
        DeliveryTimeScreen(viewModel)
    }
}
