/*
 * Renders one finished order from the history list as a clickable card. Taps on the outer card
 * call onSelect, while repeatOrder is only handed through to CompletedOrderContent, which draws
 * the order details from the remaining parameters.
 */
package ordersHistory.presentation.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import domain.basic.models.immutableObjects.ImmutableDateTime
import domain.basic.models.orders.OrderDetailsItem
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity

import kotlinx.collections.immutable.ImmutableList

@Composable
fun CompletedOrder(
    modifier: Modifier = Modifier,
    orderNumber: Int,
    state: OrderState,
    receiptDate: ImmutableDateTime,
    orderTypeEntity: OrderTypeEntity,
    finalAddress: String,
    priceEntity: PriceEntity,
    orderItems: ImmutableList<OrderDetailsItem>,
    repeatOrder: () -> Unit,
    onSelect: () -> Unit
) = Card(
    modifier = modifier
        .clickable { onSelect() },
    shape = RoundedCornerShape(8.dp),
    elevation = 4.dp
) {
    // Column and Row each hold a single child with start and top alignment, so they only place the
    // inner card at the top-left.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The inner card repeats the outer card's 8 dp corners and 4 dp elevation.
            Card(shape = RoundedCornerShape(8.dp), elevation = 4.dp) {
                // Arguments are positional and in a different order from this function's
                // parameters (orderItems first, receiptDate after orderTypeEntity), so they must
                // follow CompletedOrderContent's own parameter list.
                CompletedOrderContent(
                    orderItems,
                    orderNumber,
                    state,
                    orderTypeEntity,
                    receiptDate,
                    finalAddress,
                    priceEntity,
                    repeatOrder
                )
            }
        }
    }
}
