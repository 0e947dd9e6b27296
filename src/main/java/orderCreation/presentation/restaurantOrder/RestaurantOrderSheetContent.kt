/*
 * Renders the restaurant order bottom sheet body from the current sheet state. The empty state
 * shows only a 1 dp spacer. The payment state shows the shared payment picker, fixed to the
 * restaurant order type, and passes each chosen payment to viewModel.selectPayment.
 */
package orderCreation.presentation.restaurantOrder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import orderCreation.presentation.common.payment.SelectPaymentSheetContent

@Composable
internal fun ColumnScope.RestaurantOrderSheetContent(
    viewModel: RestaurantOrderViewModel,
    sheetState: MutableState<RestaurantOrderSheetState>
) {
    // Because this reads sheetState.value during composition, replacing the state redraws the
    // sheet. Each new sheet state type needs its own branch here to render anything.
    when (sheetState.value) {
        is RestaurantOrderSheetState.EmptySheet -> Spacer(modifier = Modifier.height(1.dp))
        is RestaurantOrderSheetState.SelectPayment -> SelectPaymentSheetContent(
            modifier = Modifier.imePadding(),
            selectedDeliveryType = OrderTypeEntity.Restaurant,
            onSelectPayment = { payment: PaymentInfoEntity -> viewModel.selectPayment(payment) }
        )
    }
}
