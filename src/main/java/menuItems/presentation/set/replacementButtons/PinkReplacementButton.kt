/*
 * Draws a 48 dp pink replacement image that calls `onClick` when tapped, followed by a bold pink
 * price label whenever a price is given. The caller's modifier applies only to the image.
 */
package menuItems.presentation.set.replacementButtons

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
internal fun PinkReplacementButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    entity: PriceEntity? = null
) {
    val source = remember { MutableInteractionSource() }
    Image(modifier = modifier
        .clip(RoundedCornerShape(22.dp))
        .size(48.dp)
        .clickable(interactionSource = source, indication = null,
            onClick = { onClick() }),
        contentDescription = null,
        painter = painterResource(AppResources.drawables.replacingRollPink))

    // The label is emitted only for a non-null price, as a sibling of the image rather than inside
    // it, so the caller's layout places it.
    entity?.let {
        // `toInt` drops the fractional part, so a value of 149.9 is shown as "+149 ₽".
        Text("+${it.value.toInt()} ₽", modifier = Modifier.padding(top = 8.dp), color = BuzzColors.pink,
            fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
