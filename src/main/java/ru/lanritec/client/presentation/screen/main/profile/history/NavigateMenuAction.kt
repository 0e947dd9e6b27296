/*
 * Wraps the view model's menu navigation as a no-argument callback.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import ordersHistory.presentation.OrderHistoryViewModel

private class NavigateMenuAction(
    private val viewModel: OrderHistoryViewModel
) : () -> Unit {
   override fun invoke() = viewModel.navigateMenu()
}
