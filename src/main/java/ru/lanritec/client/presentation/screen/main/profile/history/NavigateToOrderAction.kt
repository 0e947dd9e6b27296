/*
 * Binds one order to the view model's order navigation as a no-argument callback that passes that
 * order's id when it runs.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import domain.basic.models.orders.OrderDetailsEntity
import ordersHistory.presentation.OrderHistoryViewModel

private class NavigateToOrderAction(
    private val viewModel: OrderHistoryViewModel,
    private val history: OrderDetailsEntity
) : () -> Unit {
   override fun invoke() = viewModel.navigateToOrder(history.id)
}
