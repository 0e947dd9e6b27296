/*
 * Draws a selectable "new card" payment row. When it is selected, an animated consent control for
 * saving the card appears below it. The composable keeps no state of its own: isSelected and
 * isAgree come from the caller. The caller must pass the values from onSelect and onAgree back in,
 * or the checkbox and the consent control will not change on screen.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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

import ru.lanritec.R
import themes.colors.BuzzColors

@Composable
fun AddNewCardInApp(isSelected: Boolean, onSelect: (Boolean) -> Unit, isAgree: Boolean, onAgree: (Boolean) -> Unit) {
    // A click anywhere on the block always reports true, so the block can select the new card but
    // never deselect it. Only the checkbox can send false.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BuzzColors.lightGray)
            .clickable { onSelect(true) }
            .padding(start=64.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The card icon is decorative, so a null content description keeps accessibility
            // services from announcing it.
            Image(
                painter = painterResource(R.drawable.ic_card_unknown),
                contentDescription = null,
            )
            // Weight 1f makes the label take all width left between the icon and the checkbox,
            // which pushes the checkbox to the right edge.
            Text(
                text = "Новая карта", modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                style = TextStyle(
                    color = BuzzColors.darkGrey,
                    fontSize = 11.sp
                ),
            )
            Checkbox(
                checked = isSelected,
                onCheckedChange = onSelect,
                colors = CheckboxDefaults.colors(checkedColor = Color.LightGray, checkmarkColor = Color.Black),
                modifier = Modifier.padding(end=16.dp)
            )
        }

        // Offer to save the new card only while it is the selected payment option
        AnimatedVisibility(isSelected) {
            // Consent changes go straight to onAgree, and the control keeps showing isAgree until
            // the caller supplies a new value.
            SavePaymentCard(agreeToSave = isAgree, onChangeAgreeToSaveCard = onAgree)
        }
    }
}
