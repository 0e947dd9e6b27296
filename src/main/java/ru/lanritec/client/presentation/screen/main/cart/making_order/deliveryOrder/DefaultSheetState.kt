/*
 * Creates a new Compose mutable state that starts at DeliveryOrderSheetState.EmptySheet on every
 * call, so the object can be passed wherever a no-argument state factory is expected.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import orderCreation.presentation.deliveryOrder.DeliveryOrderSheetState

internal object DefaultSheetState : () -> MutableState<DeliveryOrderSheetState> {


    override fun invoke(): MutableState<DeliveryOrderSheetState> {
        return mutableStateOf(
            DeliveryOrderSheetState.EmptySheet
        )
    }
}
