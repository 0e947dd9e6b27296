/*
 * Builds the restaurant order screen. It gets a view model keyed by the screen id holder and the
 * delivery price, and collects that model's UI state. It also keeps a local sheet state that
 * decides whether the payment picker is drawn above the scaffold.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun RestaurantOrderScreen(openScreenId: MutableState<String>, deliveryPrice: GetDeliveryPriceResponseBody) {
    // parametersOf hands both arguments to the Koin definition in this order.
    val viewModel: RestaurantOrderViewModel = koinViewModel{ parametersOf(openScreenId, deliveryPrice) }
    val uiState = viewModel.uiState.collectAsState()
    // remember keeps the sheet choice across recompositions, and it starts empty, so no picker is
    // shown at first.
    val sheetState = remember{ mutableStateOf<RestaurantOrderSheetState>(RestaurantOrderSheetState.EmptySheet) }

    fun closeSheetState() {
        sheetState.value = RestaurantOrderSheetState.EmptySheet
    }

    // The picker exists only while the state is SelectPayment; a chosen type reaches the view
    // model before the sheet closes.
    if (sheetState.value is RestaurantOrderSheetState.SelectPayment) {
        SelectPaymentTypeByRestaurantOrder(
            selectedPayment = uiState.value.paymentTypeEntity.type,
            onDismiss = { closeSheetState() },
            onSelectPayment = { type ->

                viewModel.updatePayment(type)
                closeSheetState()
            }
        )
    }

    RestaurantOrderScreenScaffold(
        viewModel = viewModel,
        uiState = uiState,
        sheetState = sheetState
    )
}
