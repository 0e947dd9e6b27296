/*
 * Draws one selectable payment option as a row with an icon and a localized label, followed by a
 * divider. The caller holds the selection state: a tap reports through onSelect, and the new value
 * comes back as isSelected. When selected, optional extra content slides in below the divider.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components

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

import themes.colors.BuzzColors

/**
 * iconRes and variant are Android resource ids for a drawable and a string; addings is optional
 * content shown only for the selected variant.
 */
@Composable
fun VariantsPaymentItem(
    iconRes: Int,
    variant: Int,
    isSelected: Boolean,
    onSelect: () -> Unit,
    isEnabled: Boolean = true,
    addings: (@Composable () -> Unit)? = null
) {
    Column {
        // The whole row calls onSelect when tapped, and isEnabled does not change that; it only
        // changes colours.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onSelect),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(24.dp))
            // The icon is tinted the same colour as the label, black when enabled and gray when
            // not.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if (isEnabled) Color.Black else Color.Gray)
            )
            // weight(1f) lets the label take all width left over from the fixed spacer, icon and
            // trailing box.
            Text(
                text = stringResource(variant),
                modifier = Modifier
                    .weight(1f)
                    .padding(24.dp),
                color = if (isEnabled) Color.Black else Color.Gray,
                fontSize = 14.sp
            )
            // A fixed 48dp box keeps the row layout the same whether or not the variant is
            // selected; with 26dp end padding its content area is 22dp wide.
            Column(
                modifier = Modifier
                    .size(48.dp)
                    .padding(end = 26.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(
                    visible = isSelected
                ) {
                }
            }
        }
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = BuzzColors.lightGray,
            thickness = 1.dp
        )
        // Extra content expands below the divider only while the variant is selected; with null
        // addings nothing is drawn inside.
        AnimatedVisibility(
            visible = isSelected
        ) {
            addings?.invoke()
        }
    }
}
