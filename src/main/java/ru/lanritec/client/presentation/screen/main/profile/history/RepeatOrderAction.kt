/*
 * Builds the repeat-order callback for one order: a launched coroutine shows a confirmation
 * snackbar, while the view model is asked to repeat the order straight away.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.compose.material.SnackbarHostState
import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ordersHistory.presentation.OrderHistoryViewModel

private class RepeatOrderAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: OrderHistoryViewModel,
    private val history: OrderDetailsEntity,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
   override fun invoke() {
       coroutineScope.launch {
           val itemsCount = history.items.size

           val message = if (itemsCount == 1) {
               // With one item the message names that product, using a generic word if its
               // productName is null; any other count, zero included, refers to the whole order.
               val productName = history.items.firstOrNull()?.productName ?: "Продукт"

               "$productName добавлен в корзину"
           } else {
               "Заказ добавлен в корзину"
           }

           snackbarHostState.showSnackbar(message)
       }

       viewModel.repeatOrder(history)
   }
}
