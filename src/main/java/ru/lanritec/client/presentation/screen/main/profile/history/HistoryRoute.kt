/*
 * Binds the "order_history/" route to OrderHistoryViewModel, which is obtained through Hilt, and
 * to the OrderHistoryScreen content.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import common.router.old.NavRoute

object HistoryRoute : NavRoute<OrderHistoryViewModel> {
    override val route = "order_history/"

    @Composable
    override fun viewModel(): OrderHistoryViewModel = hiltViewModel<OrderHistoryViewModel>()

    @Composable
    override fun Content(viewModel: OrderHistoryViewModel) {
        OrderHistoryScreen()
    }
}
