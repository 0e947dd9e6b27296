/*
 * Renders a full-width gray row with a checkbox and label for whether the user has NFC. It holds
 * no state of its own. Every tap sends the negation of hasNFC back through onChangeNFC, and the
 * caller stores it.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.colors.BuzzColors

@Composable
fun NFCConfirmation(
    hasNFC: Boolean,
    onChangeNFC: (Boolean) -> Unit,
) {
    // Clickable and background come before padding, so the 8dp vertical padding is both tappable
    // and gray.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onChangeNFC(!hasNFC) }
            .background(BuzzColors.lightGray)
            .padding(vertical = 8.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // A fixed 63dp gap shifts the checkbox and label away from the row's start edge.
        Spacer(Modifier.width(63.dp))

        // The checkbox ignores the value it is handed and sends !hasNFC, as the row click does, so
        // both taps toggle the same way. When hasNFC is false, either one sends true.
        Checkbox(
            checked = hasNFC,
            onCheckedChange = { onChangeNFC(!hasNFC) },
            colors = CheckboxDefaults.colors(
                checkedColor = Color.LightGray,
                checkmarkColor = Color.Black,
            )
        )

        // The label has no click handler of its own, so taps on it reach the row's clickable and
        // toggle the value.
        Text(
            text = "У меня есть NFC",
            modifier = Modifier
                .padding(start = 16.dp),
            style = TextStyle(
                color = BuzzColors.darkGrey,
                fontSize = 11.sp
            )
        )
    }
}
