/*
 * Creates the app's colour palette, drawables and typography and provides them to content through
 * composition locals, which AppResources then reads.
 */
package themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import themes.colors.LocalColors
import themes.colors.appColors
import themes.drawables.LocalSharedDrawables
import themes.drawables.appDrawables
import themes.typography.LocalAppTypography
import themes.typography.appTypography

@Composable
fun CompositionLocalWrapper(content: @Composable () -> Unit) {
    val colorPalette = appColors()
    val drawables = appDrawables()
    // Typography depends on the palette, so the palette is built first and passed in.
    val typography = appTypography(colorPalette)
    CompositionLocalProvider(
        LocalColors provides colorPalette,
        LocalSharedDrawables provides drawables,
        LocalAppTypography provides typography,
        content = content
    )
}
