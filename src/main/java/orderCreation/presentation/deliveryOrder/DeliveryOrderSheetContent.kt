/*
 * Renders the delivery order bottom sheet body from a shared sheet state, which it reads but never
 * writes. Only the SelectPayment state shows the payment picker; every other state gets a one-dp
 * spacer.
 */
package orderCreation.presentation.deliveryOrder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import customComponents.spacer

import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity

import orderCreation.presentation.common.payment.SelectPaymentSheetContent

@Composable
internal fun ColumnScope.DeliveryOrderSheetContent(
    viewModel: DeliveryOrderViewModel,
    sheetState: MutableState<DeliveryOrderSheetState>
) {

    if (sheetState.value is DeliveryOrderSheetState.SelectPayment) {
        // The picker is padded for the keyboard and fixed to the delivery order type, and a chosen
        // payment goes to the view model.
        SelectPaymentSheetContent(
            modifier = Modifier.imePadding(),
            selectedDeliveryType = OrderTypeEntity.Delivery,
            onSelectPayment = { payment: PaymentInfoEntity -> viewModel.selectPayment(payment) }
        )
    } else {
        // Keeps the sheet non-empty while nothing is shown
        spacer(1.dp)
    }
}
