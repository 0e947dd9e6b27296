/*
 * Fills the content of a pay button with one of two labels, chosen by alert.active() on each
 * composition. While an alert is active it replaces the whole label, so the order text and the
 * price are not shown at all.
 */
package customComponents.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import customComponents.buttons.alert.Alert
import customComponents.buttons.alert.active
import customComponents.buttons.alert.text

import domain.basic.models.price.PriceEntity

import ru.lanritec.core.ui.R

import themes.AppResources

/**
 * Label of the pay button: the alert's text while an alert is active, else the order label with
 * the price to pay after the discount.
 */
@Composable
internal fun RowScope.ButtonToPayButtonContent(
    alert: Alert,
    priceEntityAfterDiscount: PriceEntity
) {
    if (alert.active()) {
        // Both branches use the same bold 14 style, so switching between the alert and the price
        // does not change the text size.
        Text(
            text = alert.text(),
            style = AppResources.typography.bold.b14
        )
    } else {
        // fillMaxWidth with SpaceBetween pushes the order label to the start and the price to the
        // end of the button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.button_to_pay_place_an_order),
                style = AppResources.typography.bold.b14
            )
            // The price shown is PriceEntity's toString, so that method decides the format.
            Text(
                text = priceEntityAfterDiscount.toString(),
                style = AppResources.typography.bold.b14
            )
        }
    }
}
