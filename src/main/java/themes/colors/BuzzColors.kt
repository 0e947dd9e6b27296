package themes.colors

import androidx.compose.ui.graphics.Color

/**
 * Values are 0xAARRGGBB, and the leading FF makes every color fully opaque.
 */
object BuzzColors {
    val Yellow = Color(0xFFFFCD14)
    val DarkYellow = Color(0xFFF8B61A)
    val Pink = Color(0xFFE82B85)
    val Orange = Color(0xFFF5551E)
    val Green = Color(0xFF76BC21)
    val Black = Color(0xFF282828)
    /**
     * Lowercase hex digits give the same value as uppercase.
     */
    val White = Color(0xffffffff)
    val Purple700 = Color(0xFF3700B3)
    val Teal200 = Color(0xFF03DAC5)
    val BrownGreyColor = Color(0xFF646464)
    val DarkGrey = Color(0xFF939393)
    val FadedGray = Color(0xFFE6E6E6)
    val LightGray = Color(0xFFF5F5F5)
    val WhiteTwo = Color(0xFFF9F9F9)
    val VeryLightPink = Color(0xFFEAEAEA)
}
