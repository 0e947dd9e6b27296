/*
 * Draws the yellow replacement icon as a 48 dp image with 22 dp rounded corners that calls onClick
 * when tapped and shows no press ripple.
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

@Composable
fun YellowReplacementButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so padding passed in sits outside the
    // clipped 48 dp area and does not shrink it. The remembered interaction source keeps one
    // instance across recompositions.
    Image(painterResource(AppResources.drawables.replacingRollYellow),
        contentDescription = null,
        modifier = modifier
            .clip(RoundedCornerShape(22.dp))
            .size(48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    )
}
