/*
 * Lays out the restaurant order form inside a Scaffold, top to bottom: restaurant address,
 * takeaway or in-hall choice, pickup time, payment method and the pay button. Each value is read
 * from the shared uiState, so the column recomposes whenever the view model emits new state. User
 * actions go straight to view model methods, except the payment row. That row only writes the
 * sheet state owned by the parent screen, which then opens its payment picker.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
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

import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.ChoosingPayment
import ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder.ByWhatTime

import themes.colors.BuzzColors

@Composable
internal fun RestaurantOrderScreenScaffold(viewModel: RestaurantOrderViewModel, uiState: State<UiStateRestaurant>, sheetState: MutableState<RestaurantOrderSheetState>) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RestaurantOrderScreenBar(viewModel) },
        content = { paddings ->
            Column(
                modifier = Modifier.fillMaxSize().padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ChoosingRestaurantAddress(
                    orderText = uiState.value.orderText,
                    restaurantWorkingTime = uiState.value.restaurantWorkingTime,
                    choose = viewModel::navigateMapRestaurant,
                )

                Divider(color = BuzzColors.lightGray, thickness = 1.dp)

                // This row and the next act as a radio pair. Each one sets its own RestType and
                // shows as selected only when uiState holds that value, so at most one of them is
                // marked.
                WithYouOrInTheHall(
                    icon = R.drawable.ic_with_you,
                    text = "С собой",
                    choose = { viewModel.selectRestType(RestType.TOGO) },
                    selected = uiState.value.restType == RestType.TOGO,
                )

                WithYouOrInTheHall(
                    icon = R.drawable.ic_in_the_hall,
                    text = "В зале",
                    choose = { viewModel.selectRestType(RestType.HERE) },
                    selected = uiState.value.restType == RestType.HERE,
                )

                ByWhatTime(
                    time = uiState.value.timeText,
                    isToday = uiState.value.isToday ?: true,
                    chooseOtherTime = viewModel::navigateSelectReceivingTime
                )

                Divider(color = Color(0xFFF5F5F5), thickness = 1.dp)

                Box(
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "Способы оплаты",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                ChoosingPayment(
                    payment = uiState.value.paymentTypeEntity,
                    choose = { sheetState.value = RestaurantOrderSheetState.SelectPayment },
                )

                // weight(1f) takes all height left in the Column, which pushes the pay button to
                // the bottom of the screen.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )

                ButtonToPay(
                    alert = if (uiState.value.orderText == null)
                        Alert.AlertActive("Выберите ресторан") else Alert.NoAlert,
                    countProducts = uiState.value.productsNumber,
                    priceEntity = uiState.value.totalPriceEntity,
                    ifHasAction = null,
                    priceWithAction = uiState.value.priceEntityAfterDiscount,
                    discountAction = uiState.value.discount,
                    onButtonClick = viewModel::onPayClick,
                )
            }
        }
    )
}
