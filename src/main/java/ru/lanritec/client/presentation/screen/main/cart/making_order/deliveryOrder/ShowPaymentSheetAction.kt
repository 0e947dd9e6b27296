/*
 * When invoked, switches the shared sheet state to payment selection, and composables that read
 * that state recompose to show the new choice.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.runtime.MutableState
import orderCreation.presentation.deliveryOrder.DeliveryOrderSheetState

private class ShowPaymentSheetAction(
    private val sheetState: MutableState<DeliveryOrderSheetState>
) : () -> Unit {

    override operator fun invoke() {
        sheetState.value = DeliveryOrderSheetState.SelectPayment
    }
}
