/*
 * Holds the app's fixed colours as constants in a singleton object, which the light palette in
 * AppColors reads. Most upper-case colours get a lower-case alias with the same value, and the
 * last few exist only under lower-case names.
 */
package themes.colors

import androidx.compose.ui.graphics.Color

object BuzzColors {
    /**
     * Each literal is a 32-bit ARGB value; the leading FF byte makes the colour fully opaque, and
     * the remaining six hex digits give red, green and blue.
     */
    val Yellow = Color(0xFFFFCD14)
    val DarkYellow = Color(0xFFF8B61A)
    val Pink = Color(0xFFE82B85)
    val Orange = Color(0xFFF5551E)
    val Green = Color(0xFF76BC21)
    val Black = Color(0xFF282828)
    val White = Color(0xffffffff)
    val Purple700 = Color(0xFF3700B3)
    val Teal200 = Color(0xFF03DAC5)
    val BrownGreyColor = Color(0xFF646464)
    val DarkGrey = Color(0xFF939393)
    val FadedGray = Color(0xFFE6E6E6)
    val LightGray = Color(0xFFF5F5F5)
    val WhiteTwo = Color(0xFFF9F9F9)
    val VeryLightPink = Color(0xFFEAEAEA)

    // The lower-case names used across the screens; those of the palette above are the same
    // colours. Their getters are named apart, as on the JVM they would clash with the ones above.
    @get:JvmName("yellow") val yellow = Yellow
    @get:JvmName("darkYellow") val darkYellow = DarkYellow
    @get:JvmName("pink") val pink = Pink
    @get:JvmName("orange") val orange = Orange
    @get:JvmName("black") val black = Black
    @get:JvmName("white") val white = White
    @get:JvmName("purple700") val purple700 = Purple700
    @get:JvmName("teal200") val teal200 = Teal200
    @get:JvmName("brownGreyColor") val brownGreyColor = BrownGreyColor
    @get:JvmName("darkGrey") val darkGrey = DarkGrey
    @get:JvmName("fadedGray") val fadedGray = FadedGray
    @get:JvmName("lightGray") val lightGray = LightGray
    @get:JvmName("whiteTwo") val whiteTwo = WhiteTwo
    @get:JvmName("veryLightPink") val veryLightPink = VeryLightPink
    /**
     * An alias for Teal200 that shares its value, and it has no lower-case twin.
     */
    val Secondary = Teal200
    /**
     * These colours have no upper-case counterpart, so no getter clashes with them and none needs
     * a renamed JvmName.
     */
    val brown = Color(0xFF5A4636)
    val gray = Color(0xFFA0A0A0)
    val red = Color(0xFFE53935)
    val lightShadow = Color(0xFFB4B4B4)
    val mainGrayIcon = Color(0xFF8C8C8C)
}
