/*
 * Picks the bottom sheet's body from the shared sheet state. SelectPayment shows the payment
 * picker for a restaurant order and sends the chosen payment to viewModel.selectPayment.
 * EmptySheet draws a 1 dp spacer, and any other state draws nothing.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import domain.basic.models.types.orders.OrderTypeEntity

import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.SelectPaymentSheetContent

class SheetContent(
    private val viewModel: RestaurantOrderViewModel,
    private val sheetState: MutableState<RestaurantOrderSheetState>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Reading sheetState.value during composition subscribes this body to the state, so a
        // write such as OpenPaymentSheetAction's recomposes the sheet with the new branch.
        when (sheetState.value) {

            is RestaurantOrderSheetState.SelectPayment -> SelectPaymentSheetContent(
                orderTypeEntity = OrderTypeEntity.Restaurant,
                onPaymentSelected = {
                    viewModel.selectPayment(it)
                }
            )

            is RestaurantOrderSheetState.EmptySheet -> Spacer(modifier = Modifier.height(1.dp))

            else -> {}
        }
    }
}
