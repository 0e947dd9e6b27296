/*
 * Chooses the delivery order sheet's body from the current sheet state. For payment selection it
 * shows the shared payment sheet marked as a delivery order and passes the chosen payment to the
 * view model.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import customComponents.spacer

import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity

import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.SelectPaymentSheetContent

@Composable
internal fun ColumnScope.DeliveryOrderSheetContent(
    viewModel: DeliveryOrderViewModel,
    sheetState: MutableState<DeliveryOrderSheetState>
) {
    when (sheetState.value) {
        is DeliveryOrderSheetState.SelectPayment -> {
            // Remembered per view model, so the lambda keeps its identity across recompositions
            // and is rebuilt only when a different view model arrives.
            val onSelectedPayment = remember(viewModel) {
                { payment: PaymentInfoEntity -> viewModel.selectPayment(payment) }
            }
            SelectPaymentSheetContent(
                entity = OrderTypeEntity.Delivery,
                onSelect = onSelectedPayment
            )
        }

        // Any other sheet state only keeps a minimal placeholder in the sheet
        else -> spacer(1.dp)
    }
}
