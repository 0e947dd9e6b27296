package ordersHistory.presentation.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
import ordersHistory.presentation.OrderListForCompleted
import utils.numbers.canBeCastedToInt

/**
 * Body of a completed order card: number, status and date, then address and price, the products
 * and the repeat button, which alone calls repeatOrder.
 */
@Composable
fun CompletedOrderContent(
    orderItems: ImmutableList<OrderDetailsItem>,
    orderNumber: Int,
    state: OrderState,
    orderTypeEntity: OrderTypeEntity,
    receiptDate: ImmutableDateTime,
    finalAddress: String,
    priceEntity: PriceEntity,
    repeatOrder: () -> Unit,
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
                modifier = Modifier.padding(16.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Row {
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
            Text(
                "$priceString ₽",
                modifier = Modifier.padding(16.dp),
                fontSize = 11.sp
            )
        }

        OrderListForCompleted(orderItems)

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Button(
                onClick = repeatOrder,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                    .weight(1f),
                content = completedOrderRepeatButtonContent
            )
        }
    }
}
