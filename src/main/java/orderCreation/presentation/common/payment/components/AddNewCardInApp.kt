/*
 * Renders a selectable new-card payment option whose state lives entirely in the caller. `checked`
 * drives the checkbox and whether SavePaymentCard is shown, and user input is only reported back
 * through onSelect and onAgree. The caller must pass the reported values back in as checked and
 * isAgree, or nothing on screen changes.
 */
package orderCreation.presentation.common.payment.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.features.orderCreation.presentation.R
import themes.colors.BuzzColors

@Composable
fun AddNewCardInApp(
    checked: Boolean,
    onSelect: (Boolean) -> Unit,
    isAgree: Boolean,
    onAgree: (Boolean) -> Unit,
) {
    // Tapping anywhere in the column calls onSelect(true), so it can select the option but never
    // deselect it; only the checkbox can report false.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BuzzColors.lightGray)
            .clickable { onSelect(true) }
            .padding(start = 64.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The icon has a null contentDescription, so accessibility services treat it as
            // decorative.
            Image(painter = painterResource(R.drawable.ic_card_unknown), contentDescription = null)

            Text(
                text = "Новая карта",
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp),
                style = TextStyle(
                    fontSize = 11.sp,
                    color = BuzzColors.darkGrey
                )
            )

            Checkbox(
                checked = checked,
                onCheckedChange = onSelect,
                modifier = Modifier.padding(end = 16.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.LightGray,
                    checkmarkColor = Color.Black
                )
            )
        }

        // SavePaymentCard animates in and out with the selection and receives the agreement state
        // and callback unchanged.
        AnimatedVisibility(visible = checked) {
            SavePaymentCard(isAgree, onAgree)
        }
    }
}
