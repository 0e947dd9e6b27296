/*
 * Renders one current order as a card for the order history, built only from its parameters and
 * holding no state of its own. From top to bottom it shows a header row with the order number, a
 * state label chosen from the state and order type, and the receipt date. Below that come a
 * progress bar, the final address beside the price in rubles, the order items and a repeat button.
 * Tapping the card outside the button calls onSelect, and the button calls onRepeat.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

import ru.lanritec.client.presentation.screen.main.profile.history.OrderList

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
    // The caller's modifier comes before clickable in the chain, so any padding passed in falls
    // outside the tappable area.
    Card(
        modifier = modifier.clickable { onSelect() },
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Column {
            Row {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 16.dp),
                    text = "# $orderNumber",
                    fontSize = 14.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                )
                // Weight 1 gives the state label all leftover width, so the date stays pinned to
                // the right edge and a long label wraps instead of pushing the date out.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp, top = 16.dp, bottom = 16.dp),
                    text = stringResource(id = state.getOrderText(orderTypeEntity)),
                    fontSize = 14.sp,
                    color = Color.Black,
                )
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    text = receiptDate.formatDateSlashTime(),
                    fontSize = 14.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The outer box's padding insets the bar from the card edges, and the inner box clips
            // to 4dp rounded corners so the bar gets rounded ends.
            Box(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                ) {
                    // progress is passed through unchanged, so the caller must keep it within 0..1
                    // for the indicator's range.
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                    )
                }
            }
            // The weighted address takes the free width and wraps when long, while the price keeps
            // its natural width on the right.
            Row {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(16.dp),
                    text = finalAddress,
                    fontSize = 11.sp,
                )
                // When canBeCastedToInt passes, the value is printed through toInt, so 250.0 shows
                // as "250 ₽". Otherwise its default text form is used, and the ruble sign follows
                // after a space.
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = "${if (priceEntity.value.canBeCastedToInt()) priceEntity.value.toInt() else priceEntity.value} \u20BD",
                    fontSize = 11.sp,
                )
            }
            OrderList(orderItems = orderItems)
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Weight 1 stretches the only button across the row, less its padding.
                Button(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                        .weight(1f),
                    onClick = onRepeat,
                    content = { Text(text = "repeat") }
                )
            }
        }
    }
}
