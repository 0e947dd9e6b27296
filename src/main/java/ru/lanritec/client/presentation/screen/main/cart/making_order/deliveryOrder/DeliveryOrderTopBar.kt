/*
 * Draws the delivery screen's top bar with a centered title, whose back icon asks the view model
 * to navigate back.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.R

import themes.AppResources

@Composable
internal fun DeliveryOrderTopBar(viewModel: DeliveryOrderViewModel) {
    val iconBack = AppResources.drawables.iconBack
    // Remembered per view model so the click handler stays stable across recompositions.
    val onBackClick = remember(viewModel) { viewModel::navigateBack }

    SimpleTopAppBar(
        stringRes = R.string.top_bar_delivery,
        iconBack = iconBack,
        onBackClick = onBackClick,
        centeredTile = true
    )
}
