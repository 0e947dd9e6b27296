/*
 * Holds one shared composable lambda that draws an indeterminate Material circular spinner for the
 * delivery-order screen.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal val deliveryOrderProgressIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
}
