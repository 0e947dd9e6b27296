/*
 * Renders the order history top bar with a back icon and a back callback bound to the view model.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.R
import themes.AppResources

private class OrderHistoryTopBar(
    private val viewModel: OrderHistoryViewModel
) {
    /**
     * remember keyed on viewModel keeps one callback instance across recompositions and builds a
     * new one only when the view model changes.
     */
    @Composable
    operator fun invoke() = SimpleTopAppBar(
        R.string.top_bar_orders_history,
        AppResources.drawables.iconBack,
        remember(viewModel) { OrderHistoryBackFunction(viewModel) },
        isColorPrimary = true
    )
}
