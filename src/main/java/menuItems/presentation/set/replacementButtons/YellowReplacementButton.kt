/*
 * Draws a 48 dp yellow replacement image, clipped to 22 dp rounded corners, that runs `onClick`
 * when tapped. The caller's modifier is applied before the clip and size.
 */
package menuItems.presentation.set.replacementButtons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import themes.AppResources

@Composable
internal fun YellowReplacementButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val source = remember { MutableInteractionSource() }
    Image(modifier = modifier
        .clip(RoundedCornerShape(22.dp))
        .size(48.dp)
        .clickable(interactionSource = source, indication = null,
            onClick = { onClick() }),
        contentDescription = null,
        painter = painterResource(AppResources.drawables.replacingRollYellow))
}
