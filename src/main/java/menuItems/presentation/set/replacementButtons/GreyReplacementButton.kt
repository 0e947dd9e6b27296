/*
 * Draws a fixed 48 dp grey replacement image with 22 dp rounded corners, as the inert variant of
 * the replacement buttons; it takes no callback or modifier.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import themes.AppResources

@Composable
internal fun GreyReplacementButton() {
    val painter: Painter = painterResource(AppResources.drawables.replacingRollGray)
    val source = remember { MutableInteractionSource() }

    Image(modifier = Modifier
        .clip(RoundedCornerShape(22.dp))
        .size(48.dp)
        .clickable(interactionSource = source, indication = null, enabled = false, onClick = {  }),
        contentDescription = null,
        painter = painter)
}
