/*
 * Draws one selectable payment-method row: an icon and a label tinted black or gray by selected, a
 * check mark that animates in and out with visible, a divider, and optional extra content below
 * that follows the same visible flag. Tapping the row only calls onSelect, so the caller must pass
 * new selected and visible values to redraw it.
 */
package orderCreation.presentation.common.payment.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.AppResources
import themes.colors.BuzzColors

/**
 * selected and visible are independent: selected only sets the black or gray tint and defaults to
 * black, while visible alone drives the check mark and addings.
 */
@Composable
fun VariantsPaymentItem(
    iconRes: Int,
    textRes: Int,
    visible: Boolean,
    onSelect: () -> Unit,
    selected: Boolean = true,
    addings: @Composable (() -> Unit)? = null
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                onSelect()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(24.dp))
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if (selected) Color.Black else Color.Gray)
            )
            Text(
                text = stringResource(textRes),
                modifier = Modifier.weight(1f).padding(24.dp),
                color = if (selected) Color.Black else Color.Gray,
                fontSize = 14.sp
            )
            // The fixed 48dp box keeps the label width the same whether or not the check mark
            // shows.
            Column(
                modifier = Modifier.size(48.dp).padding(end = 26.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                AnimatedVisibility(visible = visible) {
                    Image(
                        painterResource(AppResources.drawables.baselineCheck24),
                        null
                    )
                }
            }
        }
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = BuzzColors.lightGray,
            thickness = 1.dp
        )
        // When addings is null, nothing appears here even while visible is true.
        AnimatedVisibility(visible = visible) {
            addings?.invoke()
        }

    }
}
