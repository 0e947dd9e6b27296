/*
 * Draws a full-width grey row with a checkbox and a label for the save-card choice. It holds no
 * state: the caller owns agreeToSaveCard, receives the requested value through
 * onChangeAgreeToSaveCard, and must pass the new value back for the box to change.
 */
package orderCreation.presentation.common.payment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
fun SavePaymentCard(
    agreeToSaveCard: Boolean,
    onChangeAgreeToSaveCard: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BuzzColors.lightGray)
            .clickable {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 24dp inset between the row's left edge and the checkbox.
        Spacer(modifier = Modifier.width(24.dp))
        // The callback ignores the value Checkbox supplies and sends the negation of the current
        // prop, so checked false reports true.
        Checkbox(
            checked = agreeToSaveCard,
            onCheckedChange = { onChangeAgreeToSaveCard(!agreeToSaveCard) },
            colors = CheckboxDefaults.colors(
                checkedColor = Color.LightGray,
                checkmarkColor = Color.Black,
            ),
        )
        // weight(1f) gives the label all width left after the spacer and checkbox, so long text
        // wraps inside the row.
        Text(
            text = "Сохранить",
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            style = TextStyle(
                color = BuzzColors.darkGrey,
                fontSize = 11.sp
            )

        )
    }
}
