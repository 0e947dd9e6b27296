/*
 * Keeps one composable lambda for the actual-order screen in an object, so every use shares the
 * same instance instead of building a new one.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsActualOrderKt {
  // Content of the "repeat order" button
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text("Повторить заказ", fontWeight = FontWeight.Bold, color = Color.Black)
  }
}
