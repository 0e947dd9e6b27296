package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda, created once with this object and reused wherever the progress
 * indicator is shown.
 */
internal object ComposableSingletonsRestaurantOrderScreen {
    // Shared composable lambda that draws a default circular progress indicator.
    val lambda1: (@Composable () -> Unit) = {
        CircularProgressIndicator()
    }
}
