/*
 * Holds the two light text styles exposed as AppTypography's light set.
 */
package themes.typography

import androidx.compose.ui.text.TextStyle

data class Light(
    val l11: TextStyle,
    val l14: TextStyle,
)
