/*
 * When invoked, sets the sheet state to SelectPayment, so a SheetContent holding the same state
 * renders the payment picker.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.runtime.MutableState
import orderCreation.presentation.restaurantOrder.RestaurantOrderSheetState

class OpenPaymentSheetAction(
    private val sheetState: MutableState<RestaurantOrderSheetState>
) : () -> Unit {
    override fun invoke() {
        sheetState.value = RestaurantOrderSheetState.SelectPayment
    }
}
