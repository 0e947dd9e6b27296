/*
 * Holds a reusable composable lambda that draws the close drawable as a white 36 dp icon.
 */
package presentation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import themes.AppResources
import themes.colors.BuzzColors

/**
 * The null contentDescription makes the icon decorative, so it carries no accessibility label of
 * its own.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            AppResources.drawables.baselineClose24
        ),
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = BuzzColors.white
    )
}
