/*
 * Renders one order history row from the order at a given index by passing its fields to
 * ActualOrder and wiring two callbacks. Repeating an order shows a snackbar in the given scope and
 * asks the view model to repeat that order. Opening the row navigates by the order's id.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.profile.history.orders.ActualOrder

private class OrderItemContent(
    private val items: List<OrderDetailsEntity>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: OrderHistoryViewModel,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The list is indexed directly, so an index outside items throws
        // IndexOutOfBoundsException.
        val history = items[index]

        ActualOrder(
            modifier = Modifier,
            orderNumber = history.orderNumber,
            orderStatus = history.state,
            orderDate = history.receiptDate,
            orderType = history.orderTypeEntity,
            orderAddress = history.finalAddress,
            progress = history.progress,
            orderPrice = history.priceEntity,
            orderItems = history.items,

            onRepeatOrder = {
                coroutineScope.launch {
                    val itemsCount = history.items.size

                    // Exactly one item gives the singular message; any other count, zero included,
                    // gives the plural one.
                    val message = if (itemsCount == 1) {
                        "Продукт добавлен в корзину"
                    } else {
                        "Продукты добавлены в корзину"
                    }

                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // launched coroutine, and repeatOrder below runs without waiting for it.
                    snackbarHostState.showSnackbar(message)
                }

                viewModel.repeatOrder(history)
            },

            onNavigateToOrder = { viewModel.navigateToOrder(history.id) }
        )
    }
}
