/*
 * Builds the delivery-order checkout screen as a modal bottom sheet layered over a scaffolded
 * form. The caller supplies the sheet state, the view model, a mutable sheet-kind state and the UI
 * state. invoke() reads uiState.value during composition, so changes to it recompose the form. The
 * address and payment rows act on sheetState through openAddressSheet and openPaymentSheet, and
 * DeliveryOrderSheetContent gets that same sheetState. Time and pay actions are built from the
 * view model.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import customComponents.buttons.ButtonToPay
import customComponents.buttons.alert.Alert

import ru.lanritec.client.presentation.screen.main.cart.making_order.common.ChoosingPayment

import themes.colors.BuzzColors

/**
 * All fields are handles passed in by the caller, and the class keeps no state of its own between
 * compositions.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class DeliveryOrderSheetLayout(
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: DeliveryOrderViewModel,
    private val sheetState: MutableState<DeliveryOrderSheetState>,
    private val modifier: Modifier,
    private val uiState: State<UiStateDelivery>,
) {
    /**
     * The outer layout always fills the screen, while the caller's modifier is applied only to the
     * inner Scaffold. The sheet's top corners are rounded by 8 dp.
     */
    @Composable
    operator fun invoke() =
        ModalBottomSheetLayout(
            sheetContent = { DeliveryOrderSheetContent(viewModel, sheetState) },
            modifier = Modifier.fillMaxSize(),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            content = {
                Scaffold(
                    modifier = modifier.fillMaxSize(),
                    topBar = { DeliveryOrderTopBar(viewModel = viewModel) },
                    content = { paddings ->
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddings),
                        ) {
                            // openAddressSheet(sheetState) is called once per composition, and the
                            // function it returns becomes the click callback.
                            ChoosingDeliveryAddress(
                                deliveryAddress = uiState.value.orderText,
                                onClickChangeAddress = openAddressSheet(sheetState),
                            )
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = BuzzColors.lightGray
                            )
                            // A null isToday is treated as today. timeAction(viewModel) is passed
                            // positionally as the third argument.
                            ByWhatTime(
                                textTime = uiState.value.timeText,
                                isToday = uiState.value.isToday ?: true,
                                timeAction(viewModel),
                            )
                            Divider(thickness = 1.dp, color = Color(0xFFF5F5F5))
                            Box(
                                modifier = Modifier
                                    .padding(
                                        start = 24.dp,
                                        top = 24.dp,
                                        end = 16.dp,
                                        bottom = 16.dp,
                                    )
                            ) {
                                Text(
                                    text = "Способы оплаты",
                                    color = Color.Black,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp
                                )
                            }
                            // Unlike the address row, this lambda calls
                            // openPaymentSheet(sheetState) and then its result on every click, not
                            // once at composition.
                            ChoosingPayment(
                                paymentTypeEntity = uiState.value.paymentTypeEntity,
                            ) { openPaymentSheet(sheetState)() }
                            // The weighted spacer takes all remaining height of the full-size
                            // column, which pushes the pay button to the bottom. When there is no
                            // free space, it shrinks to zero.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1F)
                            )
                            // The pay button carries an alert asking for a delivery address only
                            // while orderText is null. Any non-null text, even an empty one,
                            // clears the alert.
                            val alert: Alert =
                                if (uiState.value.orderText == null)
                                    Alert.AlertActive("Выберите адрес доставки")
                                else Alert.NoAlert

                            // isDelivery is fixed to true here. The click lambda builds
                            // payAction(viewModel) and runs it on each press.
                            ButtonToPay(
                                isDelivery = true,
                                alert = alert,
                                productNumber = uiState.value.productsNumber,
                                totalPriceEntity = uiState.value.totalPriceEntity,
                                deliveryPriceEntity = uiState.value.deliveryPriceEntity,
                                priceAfterDiscount = uiState.value.priceEntityAfterDiscount,
                                discount = uiState.value.discount,
                            ) { payAction(viewModel)() }
                        }
                    },
                )
            },
        )
}
