/*
 * Holds a composition local for the palette, which throws when read unprovided, and a
 * light-palette factory.
 */
@file:JvmName("AppColorsKt")

package themes.colors

import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors = staticCompositionLocalOf<AppColors> { throw IllegalStateException("No AppColors provided") }

fun appColors(): AppColors {
    return AppColors.LightThemeAppColors()
}
