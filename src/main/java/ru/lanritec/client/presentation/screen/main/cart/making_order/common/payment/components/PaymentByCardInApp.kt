/*
 * Draws one online payment card as a gray row with a payment-system logo, its description and a
 * selection checkbox. The caller owns the selection state: isSelected drives the checkbox and
 * onSelect reports changes. A tap anywhere on the row always reports true. The checkbox forwards
 * its own new value, so only the checkbox can send false.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

import domain.basic.models.acquiring.PaymentSystemEntity
import domain.basic.models.model.OnlinePaymentMethod

import ru.lanritec.R

import themes.colors.BuzzColors

@Composable
fun PaymentByCardInApp(
    card: OnlinePaymentMethod,
    isSelected: Boolean,
    onSelect: (Boolean) -> Unit,
) {
    // Background and clickable are placed before padding, so the 64dp start inset and the 8dp
    // vertical padding are part of the gray, tappable area.
    Row(
        Modifier
            .fillMaxWidth()
            .background(BuzzColors.lightGray)
            .clickable { onSelect(true) }
            .padding(start = 64.dp, top = 8.dp, bottom = 8.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Image(
            painterResource(
                id = when(card.image) {
                    PaymentSystemEntity.JCB -> R.drawable.ic_card_jcb
                    PaymentSystemEntity.MASTER_CARD -> R.drawable.ic_card_mastercard
                    PaymentSystemEntity.MIR -> R.drawable.ic_card_mir
                    PaymentSystemEntity.VISA -> R.drawable.ic_card_visa
                    else -> R.drawable.ic_card_unknown
                }
            ),
            contentDescription = null
        )

        // weight(1f) gives the description all the width left after the logo and checkbox, which
        // pushes the checkbox to the row's end.
        Text(
            text = card.description,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = TextStyle(
                color = BuzzColors.darkGrey,
                fontSize = 11.sp
            )
        )

        // onSelect gets the checkbox's new value directly. Tapping a checked box sends false, and
        // tapping an unchecked one sends true.
        Checkbox(
            checked = isSelected,
            onCheckedChange = onSelect,
            modifier = Modifier.padding(end = 16.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = Color.LightGray,
                checkmarkColor = Color.Black
            )
        )
    }
}
