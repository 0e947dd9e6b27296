package orderTracking.presentation.helpers

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import orderTracking.presentation.model.TopBarColor

/**
 * Gives the status bar the colour of the tracking top bar: YELLOW is the primary colour, every
 * other value the background, as TrackingTopBar draws it.
 */
@Composable
fun StatusBarHelper(topBarColor: TopBarColor) {
    val color = when (topBarColor) {
        TopBarColor.YELLOW -> MaterialTheme.colors.primary
        else -> MaterialTheme.colors.background
    }
    val systemUiController = rememberSystemUiController()
    SideEffect {
        systemUiController.setStatusBarColor(color = color, darkIcons = true)
    }
}
