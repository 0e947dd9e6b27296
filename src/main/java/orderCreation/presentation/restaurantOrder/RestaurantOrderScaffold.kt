/*
 * Lays out the restaurant-order checkout screen as a Material Scaffold: a top bar, then a column
 * with rows for the restaurant, take-away versus dine-in, pickup time and payment method, and a
 * pay button pinned to the bottom. Every row reads from the one uiState snapshot, so each new
 * state value recomposes the screen. User actions flow back in two ways: most rows call view-model
 * actions, while the payment row only writes the caller-owned sheetState.
 */
package orderCreation.presentation.restaurantOrder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import customComponents.buttons.ButtonToPay
import customComponents.buttons.alert.Alert

import orderCreation.presentation.common.ChoosingPayment
import orderCreation.presentation.deliveryOrder.ByWhatTime

import ru.lanritec.features.orderCreation.presentation.R

import themes.colors.BuzzColors

@Composable
internal fun RestaurantOrderScaffold(
    viewModel: RestaurantOrderViewModel,
    uiState: State<UiStateRestaurant>,
    sheetState: MutableState<RestaurantOrderSheetState>,
) = Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = { RestaurantOrderTopBar(viewModel = viewModel) },
    content = { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Click lambdas are wrapped in remember keyed on viewModel, so the same instance
            // survives recomposition and children aren't recomposed just for a fresh lambda; a
            // different viewModel rebuilds them.
            ChoosingRestaurantAddress(
                restaurant = uiState.value.orderText,
                address = uiState.value.restaurantWorkingTime,
                onClick = remember(viewModel) { { viewModel.NavigateMapRestaurantAction() } },
            )
            Divider(color = BuzzColors.lightGray, thickness = 1.dp)
            // The two rows act as a radio pair because selection is derived from restType:
            // choosing TOGO unselects HERE once the new state arrives, and a restType that is
            // neither value marks no row.
            WithYouOrInTheHall(
                icon = R.drawable.ic_with_you,
                variants = "С собой",
                selected = uiState.value.restType == RestType.TOGO,
                onSelect = remember(viewModel) { { viewModel.selectRestType(RestType.TOGO) } },
            )
            WithYouOrInTheHall(
                icon = R.drawable.ic_in_the_hall,
                variants = "В зале",
                selected = uiState.value.restType == RestType.HERE,
                onSelect = remember(viewModel) { { viewModel.selectRestType(RestType.HERE) } },
            )
            // A null isToday is shown as today.
            ByWhatTime(
                time = uiState.value.timeText,
                isToday = uiState.value.isToday ?: true,
                onClick = remember(viewModel) { { viewModel.NavigateSelectReceivingTimeAction() } },
            )
            Divider(color = Color(0xFFF5F5F5), thickness = 1.dp)
            Box(
                modifier = Modifier.padding(start = 24.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "Способы оплаты",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Unlike the other rows, this click skips the view model and only sets the shared
            // sheetState to SelectPayment; the remember has no key, so the lambda keeps writing
            // the sheetState instance from the first composition.
            ChoosingPayment(
                paymentTypeEntity = uiState.value.paymentTypeEntity,
                onClick = remember {
                    { sheetState.value = RestaurantOrderSheetState.SelectPayment }
                },
            )
            // The weighted spacer takes the column's leftover height, pushing the pay button to
            // the bottom edge.
            Spacer(Modifier.fillMaxWidth().weight(1f))
            // The button is disabled once isOrderCreated is true; a null orderText is treated as
            // no restaurant chosen and attaches an alert asking the user to choose one.
            ButtonToPay(
                enabled = !uiState.value.isOrderCreated,
                alert = if (uiState.value.orderText == null) Alert.AlertActive("Выберите ресторан") else Alert.NoAlert,
                productsCount = uiState.value.productsNumber,
                totalPriceEntity = uiState.value.totalPriceEntity,
                priceEntityAfterDiscount = uiState.value.priceEntityAfterDiscount,
                discount = uiState.value.discount,
                onClick = remember(viewModel) { { viewModel.PayClickAction() } },
            )
        }
    }
)
