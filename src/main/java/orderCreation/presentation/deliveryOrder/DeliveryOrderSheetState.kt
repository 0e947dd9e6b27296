/*
 * Three parcelable singleton states, one held at a time, naming which sheet is shown: address
 * selection, payment selection, or none.
 */
package orderCreation.presentation.deliveryOrder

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
