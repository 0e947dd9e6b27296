/*
 * Holds one shared composable lambda for row content, drawing the bold black text "Понятно" so
 * every caller reuses the same instance.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsBjuDialogScreenKt {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      text = "Понятно", 
      fontWeight = FontWeight.Bold, 
      color = Color.Black
    )
  }
}
