/*
 * Holds one composable row-scoped button content lambda that renders the fixed "Понятно" label in
 * bold black.
 */
package menuItems.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsBjuDialogScreen {
  /**
   * A val on an object, so every read returns the same lambda instance.
   */
  val `lambda-1`: @Composable RowScope.() -> Unit = {
    // Содержимое кнопки: жирный чёрный текст
    Text(
      text = "Понятно", color = Color.Black, fontWeight = FontWeight.Bold)
  }
}
