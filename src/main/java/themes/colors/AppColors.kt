/*
 * Defines a sealed palette of nine named colours, with lower-case getters mirroring four of them
 * for the screens. The only subclass shown fills every slot from the BuzzColors object, so a
 * light-theme palette holds exactly those constants.
 */
package themes.colors

import androidx.compose.ui.graphics.Color

sealed class AppColors(
    val Yellow: Color,
    val DarkYellow: Color,
    val Pink: Color,
    val Orange: Color,
    val Green: Color,
    val Black: Color,
    val White: Color,
    val LightGray: Color,
    val BrownGreyColor: Color,
) {
    // The lower-case names the screens read; getters named apart so they do not clash on the JVM.
    @get:JvmName("yellow") val yellow: Color get() = Yellow
    @get:JvmName("darkYellow") val darkYellow: Color get() = DarkYellow
    @get:JvmName("white") val white: Color get() = White
    @get:JvmName("brownGreyColor") val brownGreyColor: Color get() = BrownGreyColor

    /**
     * Takes no arguments and adds no state, so every instance carries the same nine BuzzColors
     * values.
     */
    class LightThemeAppColors() : AppColors(
        Yellow = BuzzColors.Yellow,
        DarkYellow = BuzzColors.DarkYellow,
        Pink = BuzzColors.Pink,
        Orange = BuzzColors.Orange,
        Green = BuzzColors.Green,
        Black = BuzzColors.Black,
        White = BuzzColors.White,
        LightGray = BuzzColors.LightGray,
        BrownGreyColor = BuzzColors.BrownGreyColor
    )
}
