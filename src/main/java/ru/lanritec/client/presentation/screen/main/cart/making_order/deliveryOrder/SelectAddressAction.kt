/*
 * When invoked, switches the shared sheet state to address selection, and composables that read
 * that state recompose.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.runtime.MutableState
import orderCreation.presentation.deliveryOrder.DeliveryOrderSheetState

private class SelectAddressAction(
    private val sheetState: MutableState<DeliveryOrderSheetState>
) : () -> Unit {

    override operator fun invoke() {
        sheetState.value = DeliveryOrderSheetState.SelectAddress
    }
}
