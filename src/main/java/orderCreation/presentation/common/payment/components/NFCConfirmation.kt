/*
 * A checkbox row for the NFC option with no state of its own: the caller passes the current value
 * in validationValue and gets the requested new value through onChangeNFC. Both the row click and
 * the checkbox send the negation of validationValue, so the shown mark changes only after the
 * caller stores that value and recomposes with it.
 */
package orderCreation.presentation.common.payment.components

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
    validationValue: Boolean,
    onChangeNFC: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole row is a tap target, so tapping the label or the empty margin toggles
                // the value just like the box does; for example, false sends true.
                onChangeNFC(!validationValue)
            }
            .background(BuzzColors.lightGray)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // This fixed 63 dp gap sets the left indent of the checkbox.
        Spacer(Modifier.width(63.dp))
        // The Boolean that Checkbox supplies is ignored and the value is negated here instead, so
        // box taps and row taps always report the same result.
        Checkbox(
            checked = validationValue,
            onCheckedChange = { onChangeNFC(!validationValue) },
            colors = CheckboxDefaults.colors(
                checkedColor = Color.LightGray,
                checkmarkColor = Color.Black,
            )
        )
        Text(
            text = "У меня есть NFC",
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyle(
                color = BuzzColors.darkGrey,
                fontSize = 11.sp
            ),
        )
    }
}
