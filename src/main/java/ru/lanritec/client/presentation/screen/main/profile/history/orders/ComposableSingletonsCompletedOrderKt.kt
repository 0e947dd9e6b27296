/*
 * Keeps the completed-order screen's button content as one shared lambda in an object, so each use
 * takes the same instance on recomposition.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsCompletedOrderKt {
  // Content of the "repeat order" button
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text("Повторить заказ", fontWeight = FontWeight.Bold, color = Color.Black)
  }
}
