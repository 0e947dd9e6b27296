/*
 * Holds the two medium text styles exposed as AppTypography's medium set.
 */
package themes.typography

import androidx.compose.ui.text.TextStyle

data class Medium(
    val m11: TextStyle,
    val m14: TextStyle,
)
