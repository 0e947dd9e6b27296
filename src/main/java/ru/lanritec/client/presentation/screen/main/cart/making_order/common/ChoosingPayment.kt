/*
 * Draws one tappable payment-method row: a leading icon picked from the payment type, the type's
 * name filling the free width, and a fixed trailing icon. Taps anywhere on the row go to onClick,
 * and the caller handles selection.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import ru.lanritec.R

@Composable
fun ChoosingPayment(
    modifier: Modifier = Modifier,
    paymentTypeEntity: PaymentTypeEntity,
    onClick: () -> Unit,
) {
    // Because clickable is chained last, the tap area covers the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        // A fixed 24 by 16 dp slot keeps the names lined up across rows whatever the icon size.
        // The image's own Center alignment overrides the box's TopStart.
        Box(
            modifier = Modifier.size(24.dp, 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Any type other than Acquiring, Card or Cash falls back to the in-app card icon, so
            // such types still show an image.
            Image(
                painter = when (paymentTypeEntity) {
                    PaymentTypeEntity.Acquiring -> painterResource(id = R.drawable.ic_payment_card_in_app)
                    PaymentTypeEntity.Card -> painterResource(id = R.drawable.ic_payment_terminal)
                    PaymentTypeEntity.Cash -> painterResource(id = R.drawable.ic_payment_cash)
                    else -> painterResource(id = R.drawable.ic_payment_card_in_app)
                },
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // weight(1f) takes the width left after the 24 dp spacer, the 24 dp icon box and the 48 dp
        // trailing image. The 24 dp top and bottom padding sets the row height.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 24.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
            text = paymentTypeEntity.paymentName,
            fontSize = 14.sp,
            color = Color.Black
        )

        // The padding sits inside the 48 dp size, so the icon draws in a 32 by 48 dp area.
        Image(
            painter = painterResource(id = R.drawable.ic_profile_delivery_addresses),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp)
        )
    }
}
