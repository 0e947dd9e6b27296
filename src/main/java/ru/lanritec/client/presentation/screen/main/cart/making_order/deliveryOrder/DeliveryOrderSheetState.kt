/*
 * Closed set of sheet states: address selection, payment selection or no sheet, each a parcelable
 * singleton so the current state can be written into a Parcel.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeliveryOrderSheetState : Parcelable {
    @Parcelize
    data object SelectAddress : DeliveryOrderSheetState()

    @Parcelize
    data object SelectPayment : DeliveryOrderSheetState()

    @Parcelize
    data object EmptySheet : DeliveryOrderSheetState()
}
