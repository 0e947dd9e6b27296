/*
 * Builds the delivery-order checkout screen: a modal bottom sheet over a scaffold whose column
 * shows the delivery address, the delivery time, a payment heading with the payment choice, and a
 * pay button pinned to the bottom. Every value shown is read from uiState. Taps on the address or
 * payment rows write a new DeliveryOrderSheetState into sheetState, which is the same holder
 * passed to DeliveryOrderSheetContent, so the two halves talk only through it. Taps on the time
 * row and the pay button go to action objects built around the view model. This code never changes
 * bottomSheetState itself; it only hands it to the layout.
 */
package orderCreation.presentation.deliveryOrder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import customComponents.buttons.ButtonToPay
import customComponents.buttons.alert.Alert

import orderCreation.presentation.common.ChoosingPayment

import themes.colors.BuzzColors

@OptIn(ExperimentalMaterialApi::class)
class DeliveryOrderSheetLayout(
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: DeliveryOrderViewModel,
    private val sheetState: MutableState<DeliveryOrderSheetState>,
    private val modifier: Modifier,
    private val uiState: State<UiStateDelivery>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val bottomSheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        // The sheet content receives the same sheetState that the row taps below write, which is
        // how a tap decides what the sheet shows.
        ModalBottomSheetLayout(sheetContent = { DeliveryOrderSheetContent(viewModel, sheetState) },
            modifier = Modifier.fillMaxSize(),
            sheetState = bottomSheetState,
            sheetShape = bottomSheetShape,
            content = {
                Scaffold(modifier = modifier.fillMaxSize(),
                    topBar = { DeliveryOrderTopBar(viewModel = viewModel) },
                    content = { paddings ->
                        Column(
                            modifier = Modifier.fillMaxSize().padding(paddings),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Reading uiState.value during composition subscribes this scope, so a
                            // new orderText redraws the row. A tap only switches the sheet mode to
                            // SelectAddress and does not touch the view model.
                            ChoosingDeliveryAddress(address = uiState.value.orderText,
                                onClick = { sheetState.value = DeliveryOrderSheetState.SelectAddress })
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = BuzzColors.lightGray,
                                thickness = 1.dp
                            )
                            // A null isToday falls back to true, so an unknown day is shown as
                            // today.
                            ByWhatTime(time = uiState.value.timeText,
                                isToday = uiState.value.isToday ?: true,
                                onClick = SelectDeliveryTimeAction(viewModel))
                            Divider(
                                color = Color(0xFFF5F5F5),
                                thickness = 1.dp
                            )
                            Box(
                                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                Text(
                                    text = "Способы оплаты",
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            ChoosingPayment(paymentTypeEntity = uiState.value.paymentTypeEntity,
                                onClick = { sheetState.value = DeliveryOrderSheetState.SelectPayment })
                            // weight(1f) makes the spacer take all leftover column height, which
                            // pushes the pay button to the bottom edge.
                            Spacer(Modifier.fillMaxWidth().weight(1f))
                            ButtonToPay(
                                enabled = !uiState.value.isOrderCreated,
                                alert = if (uiState.value.orderText == null) Alert.AlertActive(
                                    "Выберите адрес доставки"
                                )
                                else Alert.NoAlert,
                                productsCount = uiState.value.productsNumber,
                                totalPriceEntity = uiState.value.totalPriceEntity,
                                deliveryPrice = uiState.value.deliveryPriceEntity,
                                priceEntityAfterDiscount = uiState.value.priceEntityAfterDiscount,
                                discount = uiState.value.discount,
                                onClick = PayAction(viewModel)
                            )
                        }
                    }
                )
            })
    }
}
