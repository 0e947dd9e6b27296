/*
 * Composables that colour the status and navigation bars from the current Material colours: one
 * uses the theme background, the other uses the primary colour and restores the background once it
 * leaves the composition.
 */
package systemBars

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetSystemBarWhite() {
    val backgroundColor = MaterialTheme.colors.background
    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(color = backgroundColor)
}

@Composable
fun SetSystemBarYellow() {
    // Read during composition because onDispose cannot read the composable theme, so the restore
    // uses this captured value.
    val backgroundColor = MaterialTheme.colors.background
    val primaryDarkColor = MaterialTheme.colors.primary
    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(color = primaryDarkColor)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Restore the background colour on the system bars when this leaves the composition
    DisposableEffect(lifecycleOwner) {
        onDispose {
            systemUiController.setSystemBarsColor(color = backgroundColor)
        }
    }
}
