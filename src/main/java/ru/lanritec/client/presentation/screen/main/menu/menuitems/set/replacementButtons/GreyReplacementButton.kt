/*
 * Draws the grey replacement icon as a 48 dp image clipped to 22 dp rounded corners, with a click
 * modifier that is switched off, so taps do nothing.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons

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

/**
 * It takes no modifier or callback, so callers can neither position nor activate it. The
 * interaction source is remembered to keep one instance across recompositions, and indication =
 * null removes the press ripple.
 */
@Composable
fun GreyReplacementButton() {
    val painter = painterResource(AppResources.drawables.replacingRollGray)

    // Inactive variant: the click handler is disabled
    Image(painter,
        contentDescription = null,
        modifier = Modifier
            .clip(RoundedCornerShape(22.dp))
            .size(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = false,
                onClick = {}
            ),
        )
}
