/*
 * Holds a single shared composable lambda that draws the check icon, so callers reuse one instance
 * rather than creating a new one on each use.
 */
package selectCity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import themes.AppResources

internal object ComposableSingletonsSelectCityKt {
    // Check mark content shown inside an AnimatedVisibility on the city selection screen
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(AppResources.drawables.baselineCheck24),
            contentDescription = null,
            modifier = Modifier.size(32.dp).padding(8.dp)
        )
    }
}
