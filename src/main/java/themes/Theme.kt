/*
 * Applies a light Material theme built from BuzzColors and the app's typography and shapes, then
 * wraps content in CompositionLocalWrapper so the app's own resources are provided too.
 */
package themes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import themes.colors.BuzzColors

@Composable
fun BuzzolsTheme(content: @Composable () -> Unit) {
    val colors = lightColors(
        primary = BuzzColors.yellow,
        primaryVariant = BuzzColors.purple700,
        secondary = BuzzColors.teal200,
        background = BuzzColors.white,
        error = BuzzColors.orange,
        onSecondary = BuzzColors.fadedGray,
        onBackground = BuzzColors.black,
        onError = BuzzColors.white
    )
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes
    ) {
        // Placed inside MaterialTheme so content can read both the Material values and
        // AppResources.
        CompositionLocalWrapper(content)
    }
}
