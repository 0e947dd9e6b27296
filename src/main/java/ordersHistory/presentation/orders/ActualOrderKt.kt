/*
 * Renders the card for an order that is still in progress, with two actions: a click on the whole
 * card and a separate repeat button. ActualOrder wraps the shared OrderCardContent in a clickable
 * Card and always passes a non-null progress, so the bar is drawn and the products are not dimmed.
 * OrderCardContent stacks its rows from top to bottom: the header, an optional progress bar, the
 * address and price, the product list and the repeat button. The caller supplies the button's
 * content, so the label is chosen outside the body.
 */
package ordersHistory.presentation.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.immutableObjects.formatDateSlashTime
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity

import kotlinx.collections.immutable.ImmutableList

import ordersHistory.presentation.OrderList
import ru.lanritec.features.ordersHistory.presentation.R

import utils.numbers.canBeCastedToInt

@Composable
fun ActualOrder(
    modifier: Modifier = Modifier,
    orderNumber: Int,
    state: OrderState,
    receiptDate: ImmutableDateTime,
    orderTypeEntity: OrderTypeEntity,
    finalAddress: String,
    priceEntity: PriceEntity,
    progress: Float,
    orderItems: ImmutableList<OrderDetailsItem>,
    onRepeat: () -> Unit,
    onSelect: () -> Unit,
) {
    // remember, keyed on onSelect, keeps the same click lambda across recompositions and replaces
    // it only when a different onSelect is passed in.
    Card(
        modifier = modifier.clickable(onClick = remember(onSelect) { { onSelect() } }),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // Progress goes in as a non-null Float, so this card always shows the bar, and the
        // trailing lambda becomes the repeat button's label.
        OrderCardContent(orderNumber, state, receiptDate, orderTypeEntity, finalAddress, priceEntity, orderItems, progress, onRepeat) {
            Text(stringResource(R.string.repeat))
        }
    }
}

/**
 * The body of an order's card: number, status and date, the progress bar (none for a finished
 * order, whose [progress] is null), address and price, the products and the repeat button, which
 * alone calls onRepeat and shows [repeatContent].
 */
@Composable
internal fun OrderCardContent(
    orderNumber: Int,
    state: OrderState,
    receiptDate: ImmutableDateTime,
    orderTypeEntity: OrderTypeEntity,
    finalAddress: String,
    priceEntity: PriceEntity,
    orderItems: ImmutableList<OrderDetailsItem>,
    progress: Float?,
    onRepeat: () -> Unit,
    repeatContent: @Composable RowScope.() -> Unit,
) {
    Column {
        Row {
            Text(
                "# $orderNumber",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // The status wording is a string resource picked from both the state and the order
            // type. weight(1f) lets this text take the free width, which pushes the date to the
            // right edge of the row.
            Text(
                text = stringResource(state.getOrderText(orderTypeEntity)),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp, top = 16.dp, bottom = 16.dp),
                color = Color.Black,
                fontSize = 14.sp
            )
            Text(
                receiptDate.formatDateSlashTime(),
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 16.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // A finished order has no progress: no bar, and its products are drawn dimmed.
        if (progress != null) {
            Box(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                // Clipping this inner box to 4dp rounded corners gives the progress bar rounded
                // ends, while the outer box only adds padding around it.
                Box(modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth())
                {
                    // The Material indicator draws progress as the filled fraction, from 0 for
                    // empty to 1 for full.
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                    )
                }
            }
        }

        Row() {
            // weight(1f) lets the address take the remaining width and wrap onto more lines, which
            // keeps the price at the right edge.
            Text(
                finalAddress,
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                fontSize = 11.sp
            )
            // Whole prices are shown without a fractional part
            val priceString =
                (if (priceEntity.value.canBeCastedToInt()) priceEntity.value.toInt() else priceEntity.value).toString()
            // For example, when canBeCastedToInt holds for 250.0, toInt gives "250 ₽". Otherwise
            // the value prints with its fractional part.
            Text(
                "$priceString ₽",
                modifier = Modifier.padding(16.dp),
                fontSize = 11.sp
            )
        }

        OrderList(orderItems, dimmed = progress == null)

        Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Center) {
            // weight(1f) inside the full-width row stretches the button across the card, minus its
            // padding.
            Button(
                onClick = onRepeat,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                    .weight(1f),
                content = repeatContent
            )
        }
    }
}
