/*
 * Keeps one composable lambda, created once and shared, that renders the bold black 14sp
 * confirmation-code label.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsProfilePhoneScreen1 {
  // Label of the button that requests a confirmation code
  val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = "Получить код",
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold)
  }
}
