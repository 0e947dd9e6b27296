/*
 * Holds the five bold text styles exposed as AppTypography's bold set.
 */
package themes.typography

import androidx.compose.ui.text.TextStyle

data class Bold(
    val b11: TextStyle,
    val b14: TextStyle,
    val b16: TextStyle,
    val b20: TextStyle,
    val b24: TextStyle,
)
