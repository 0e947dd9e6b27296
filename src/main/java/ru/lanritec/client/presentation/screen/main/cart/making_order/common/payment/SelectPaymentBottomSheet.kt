package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * The getter builds a new composable lambda on every read.
 */
private val PayTitle: @Composable () -> Unit
    @Composable get() = {
        Text(text = "Способ оплаты", fontSize = 16.sp)
    }
