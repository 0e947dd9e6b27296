/*
 * Binds the receiving-time selection screen to a navigation route, supplying its view model and
 * rendering the screen with it.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.receiving

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object SelectReceivingTimeRoute : NavRoute<ReceiveTimeViewModel> {
    override val route = "select_receiving_time/"

    @Composable
    override fun viewModel(): ReceiveTimeViewModel = hiltViewModel()

    @Composable
    override fun Content(viewModel: ReceiveTimeViewModel) {
        ReceiveTimeScreen(viewModel = viewModel)
    }
}
