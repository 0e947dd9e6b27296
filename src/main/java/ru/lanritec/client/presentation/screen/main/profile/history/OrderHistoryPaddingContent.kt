/*
 * Builds the content for a slot that supplies PaddingValues, showing the order history as a
 * loading view, an empty view or a scrolling list of orders. The state is read from uiState.value
 * inside the returned lambda, and loading is tested before empty, so a state that is both shows
 * the loading view. The list holds an active section and a completed section, and each gets a
 * title only when it has orders. Card clicks launch coroutines in the given scope that call the
 * view model and may show a short snackbar through the given host state.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import domain.basic.models.types.orders.OrderState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.lanritec.client.R
import ru.lanritec.client.presentation.screen.main.profile.history.orders.CompletedOrder
import ru.lanritec.client.presentation.screen.main.profile.history.orders.CurrentOrder
import ru.lanritec.client.presentation.screen.main.profile.history.screenStates.EmptyHistory
import ru.lanritec.client.presentation.screen.main.profile.history.screenStates.LoadingHistory

import themes.colors.BuzzColors

/**
 * Returns the lambda instead of drawing directly; the caller invokes it with its padding, which
 * every branch applies after fillMaxSize.
 */
@Composable
internal fun OrderHistoryPaddingContent(
    viewModel: OrderHistoryViewModel,
    uiState: State<UiState>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
): @Composable (PaddingValues) -> Unit = { paddings ->
    when {
        uiState.value.isLoading() -> LoadingHistory(modifier = Modifier
            .fillMaxSize()
            .padding(paddings))

        // remember keyed on viewModel hands EmptyHistory the same method reference across
        // recompositions, and a new reference only when a different view model is passed.
        uiState.value.isEmpty() -> EmptyHistory(remember(viewModel) { viewModel::onEmptyHistoryAction }, Modifier
                .fillMaxSize()
                .padding(paddings))

        else -> {

            // Because of the modifier order, the outer padding comes first and the background is
            // drawn inside it, followed by 16dp of content padding; spacedBy puts 16dp between
            // every item, headers included.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .background(color = BuzzColors.whiteTwo),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The header is added only for a non-empty active list, so with no active orders
                // the whole section, title included, disappears.
                if (uiState.value.active.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(R.string.data_status_current_stage_orders),
                            style = Typography()
                                .subtitle1
                                .copy(fontWeight = FontWeight.Bold),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = BuzzColors.lightShadow
                        )
                    }
                }

                // No key is given, so these cards are tracked by their position within the list.
                items(
                    items = uiState.value.active
                ) { order ->
                    CurrentOrder(
                        state = order.state,
                        orderNumber = order.orderNumber,
                        receiptDate = order.receiptDate,
                        orderTypeEntity = order.orderTypeEntity,
                        address = order.finalAddress,
                        price = order.priceEntity,
                        items = order.items,
                        onButtonClick = {
                            scope.launch {
                                // showSnackbar suspends until the snackbar is dismissed or times
                                // out, which is why the call runs inside scope.launch. In the two
                                // waiting stages a click cancels the order and shows the text
                                // returned by cancelOrder; in any other state it starts a status
                                // check. isWaitingStage lists the same two states, so the card's
                                // waiting flag matches the branch a click takes, and the button is
                                // enabled only while currentAction is empty.
                                when (order.state) {
                                    OrderState.WaitingForStartWorkingStage,
                                    OrderState.DeliveryPreparationStage ->
                                        snackbarHostState.showSnackbar(
                                            message = viewModel.cancelOrder(order),
                                            duration = SnackbarDuration.Short
                                        )
                                    else -> { viewModel.startStatusCheck(order) }
                                }
                            }
                        },
                        isEnabledButton = order.currentAction.isEmpty(),
                        isWaitingStage = order.state in listOf(
                            OrderState.WaitingForStartWorkingStage,
                            OrderState.DeliveryPreparationStage
                        )
                    )
                }

                // The completed title follows the same rule as the active header and appears only
                // when history holds at least one order.
                if (uiState.value.history.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(R.string.data_status_completed_stage_orders),
                            style = Typography()
                                .subtitle1
                                .copy(fontWeight = FontWeight.Bold),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = BuzzColors.lightShadow
                        )
                    }
                }

                items(items = uiState.value.history) { completedOrder ->
                    CompletedOrder(
                        modifier = Modifier,
                        orderNumber = completedOrder.orderNumber,
                        state = completedOrder.state,
                        receiptDate = completedOrder.receiptDate,
                        orderTypeEntity = completedOrder.orderTypeEntity,
                        address = completedOrder.finalAddress,
                        price = completedOrder.priceEntity,
                        items = completedOrder.items,
                        onOrderClick = {
                            scope.launch {
                                // isActive() alone decides the branch: an active completed order
                                // starts a status check, and any other order shows a fixed English
                                // message instead. The address click, by contrast, calls
                                // openTranslateAddress directly without a coroutine.
                                if (completedOrder.isActive()) {
                                    viewModel.startStatusCheck(completedOrder)
                                }
                                else {
                                    snackbarHostState.showSnackbar(
                                        message = "You can't repeat this order if not for you's location",
                                        duration = SnackbarDuration.Short
                                    )
                                }
                            }
                        },
                        onAddressClick = {
                            viewModel.openTranslateAddress(completedOrder)
                        }
                    )
                }
            }
        }
    }
}
