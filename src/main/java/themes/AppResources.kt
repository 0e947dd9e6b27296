/*
 * Composable getters that return the typography, colours and drawables supplied by the nearest
 * providers, such as CompositionLocalWrapper, wherever they are read in the tree.
 */
package themes

import androidx.compose.runtime.Composable
import themes.colors.AppColors
import themes.colors.LocalColors
import themes.drawables.AppSharedDrawables
import themes.drawables.LocalSharedDrawables
import themes.typography.AppTypography
import themes.typography.LocalAppTypography

object AppResources {
    val typography: AppTypography
        @Composable get() = LocalAppTypography.current
    val colors: AppColors
        @Composable get() = LocalColors.current
    val drawables: AppSharedDrawables
        @Composable get() = LocalSharedDrawables.current
}
