/*
 * Draws a full-width light-gray row with a checkbox and a label for opting to save a payment card.
 * The caller owns the checked state: the row only shows agreeToSave and reports the requested new
 * value through onChangeAgreeToSaveCard, so the caller must update agreeToSave and pass it back
 * for the box to change.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.colors.BuzzColors

@Composable
fun SavePaymentCard(
    agreeToSave: Boolean,
    onChangeAgreeToSaveCard: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
         .fillMaxWidth()
         .background(BuzzColors.lightGray)
         .clickable {
         },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(Modifier.width(24.dp))
        // The callback sends the negation of agreeToSave instead of the checked argument, so a tap
        // on an unchecked box reports true. remember is keyed on both values so the lambda never
        // negates a stale state.
        Checkbox(
            checked = agreeToSave,
            onCheckedChange = remember(agreeToSave, onChangeAgreeToSaveCard) {
                { checked: Boolean ->
                    onChangeAgreeToSaveCard(!agreeToSave)
                }
            },
            colors = CheckboxDefaults.colors(
                checkedColor = Color.LightGray,
                checkmarkColor = Color.Black
            )
        )

        // weight(1f) gives the label all the width left after the 24 dp spacer and the checkbox.
        Text(
            text = "Сохранить",
            modifier = Modifier
             .weight(1f)
             .padding(start = 8.dp),
            style = TextStyle(
                color = BuzzColors.darkGrey,
                fontSize = 11.sp,
            )
        )
    }
}
