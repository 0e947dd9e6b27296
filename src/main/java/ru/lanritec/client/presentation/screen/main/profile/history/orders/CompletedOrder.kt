/*
 * Shows one completed order as a tappable card. The outer card handles selection through onSelect,
 * and a nested card holds CompletedOrderContent, which receives the order fields and repeatOrder
 * unchanged.
 */
package ru.lanritec.client.presentation.screen.main.profile.history.orders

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

/**
 * The caller supplies every order field. Nothing here reads or formats them; they are only
 * forwarded.
 */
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
) {
    val shape = RoundedCornerShape(8.dp)
    // The clickable is added after the caller's modifier. Any padding the caller sets therefore
    // lies outside the tappable area, while size constraints still bound it.
    Card(
        modifier = modifier.clickable { onSelect() },
        shape = shape,
        elevation = 4.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This inner card has its own 8.dp rounded shape and 4.dp elevation, so it draws a
                // second shadow inside the outer card.
                Card(
                    shape = RoundedCornerShape(8.dp),
                    elevation = 4.dp,
                ) {
                    // CompletedOrderContent decides how repeatOrder is triggered.
                    CompletedOrderContent(
                        orderItems = orderItems,
                        orderNumber = orderNumber,
                        state = state,
                        orderTypeEntity = orderTypeEntity,
                        receiptDate = receiptDate,
                        finalAddress = finalAddress,
                        priceEntity = priceEntity,
                        repeatOrder = repeatOrder
                    )
                }
            }
        }
    }
}
