/*
 * Renders the pink replacement icon as a tappable 48 dp rounded image. When a price difference is
 * supplied, it also shows a bold pink caption with the extra charge. Both elements are emitted
 * side by side into the caller's layout, so that layout decides where the caption sits.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replacementButtons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.price.PriceEntity

import themes.AppResources
import themes.colors.BuzzColors

@Composable
fun PinkReplacementButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    priceEntityDifference: PriceEntity? = null
) {
    // The caller's modifier is applied before clip and size, so any padding passed in wraps the
    // clipped 48 dp icon. A tap calls onClick with no ripple.
    Image(painterResource(AppResources.drawables.replacingRollPink),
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
    // With the default null, only the icon is drawn. The value is truncated by toInt, so 49.9
    // becomes "+49 ₽". The caption ignores the caller's modifier.
    if (priceEntityDifference != null) {
        Text("+${priceEntityDifference.value.toInt()} ₽", modifier = Modifier.padding(top = 8.dp),
            color = BuzzColors.pink, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
