/*
 * Draws one tappable row for a payment type: a leading icon picked from the type, the type's name,
 * and a trailing icon. The caller supplies the click handler and keeps any selection state.
 */
package orderCreation.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.types.orders.PaymentTypeEntity

import ru.lanritec.features.orderCreation.presentation.R

import themes.AppResources

@Composable
fun ChoosingPayment(
    modifier: Modifier = Modifier,
    paymentTypeEntity: PaymentTypeEntity,
    onClick: () -> Unit
) {
    // The fill-width and clickable modifiers are added after the caller's modifier, so the whole
    // row width responds to a tap.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        // A fixed 24 by 16 dp slot keeps the name aligned the same way whatever the icon's own
        // size.
        Box(modifier = Modifier.size(24.dp, 16.dp), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(
                    when (paymentTypeEntity) {
                        // Any payment type other than these three falls back to the in-app card
                        // icon.
                        PaymentTypeEntity.Acquiring -> R.drawable.ic_payment_card_in_app
                        PaymentTypeEntity.Card -> R.drawable.ic_payment_terminal
                        PaymentTypeEntity.Cash -> R.drawable.ic_payment_cash
                        else -> R.drawable.ic_payment_card_in_app
                    }
                ),
                modifier = Modifier.align(Alignment.Center),
                contentDescription = null
            )
        }
        // weight(1f) gives the name all leftover width, which pushes the trailing icon to the end;
        // the 24 dp top and bottom padding sets the row's height.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 24.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
            color = Color.Black,
            fontSize = 14.sp,
            text = paymentTypeEntity.paymentName
        )
        // Padding comes after the 48 dp size, so the drawn image is 32 dp wide inside that box.
        Image(
            painter = painterResource(AppResources.drawables.profileDeliveryAddresses),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp),
        )
    }
}
