/*
 * Drives the order history screen. Creating the view model starts a polling loop that fetches the
 * client's order history and active orders, merges each successful result into one UiState flow
 * and sends failures to the error handler. Navigation calls forward to the base view model's
 * destinations, and repeating an order copies its items into the in-memory cart.
 */
package ordersHistory.presentation

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.cart.RepeatItem
import domain.basic.models.orders.OrderDetailsEntity
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ordersHistory.presentation.exceptions.OrderHistoryOperationsHolder
import ordersHistory.presentation.navDestinations.OrderHistoryNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

internal class OrderHistoryViewModel @Inject constructor(
    internal val cartHolderInMemoryInteractor: CartHolderInMemoryInteractor,
    private val ordersInteractor: OrdersInteractor,
    private val errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<OrderHistoryOperationsHolder, OrderHistoryNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = OrderHistoryOperationsHolder(),
    navigationDestinations = OrderHistoryNavDestinations.Default
) {

    /**
     * Only this view model writes the state; the UI reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        // Starting the loop here means polling begins once per view model instance, with no call
        // needed from the screen.
        loadOrders()
    }

    fun navigateBack() = navigateTo(OrderHistoryNavDestinations.NavigateBack)

    fun navigateMenu() = navigateTo(OrderHistoryNavDestinations.Main)

    fun navigateToOrder(orderId: String) =
        navigateTo(OrderHistoryNavDestinations.Order(orderId))

    // Reloads history and active orders every 30 seconds
    private fun loadOrders(): Job = viewModelScope.launch {
        while (true) {
            try {
                // Always asks for the first 60 orders from index 0; orders beyond that page are
                // never requested.
                val history = ordersInteractor.getClientOrdersHistory(
                    startIndex = 0,
                    pageSize = 60
                )

                // On an error the previous history is kept, so a failed poll does not clear the
                // list already shown.
                when (history) {
                    is Entity.Success -> {
                        _uiState.update { it.copy(history = history.data.toImmutableList()) }
                    }

                    is Entity.Error -> errorHandler.proceed(history)
                }

                val active = ordersInteractor.getActiveOrder()

                when (active) {
                    is Entity.Success -> {
                        _uiState.update { it.copy(active = active.data.toImmutableList(), isLoading = false) }
                    }

                    is Entity.Error -> errorHandler.proceed(active)
                }

                // Runs after both fetches, whether they succeeded or not. For example, an empty
                // history plus 2 active orders gives isEmpty false.
                _uiState.update { it.copy(isLoading = false, isEmpty = (it.history + it.active).isEmpty()) }
            } catch (t: Exception) {
                // A thrown exception leaves isEmpty reflecting whatever lists the state already holds.
                _uiState.update { it.copy(isLoading = false, isEmpty = (it.history + it.active).isEmpty()) }
                errorHandler.proceed(t)
            }
            // The pause sits outside try, so the next poll starts 30 seconds after the previous
            // one ends rather than on a fixed schedule.
            delay(30_000L)
        }
    }

    fun repeatOrder(history: OrderDetailsEntity): Job = viewModelScope.launch {
        cartHolderInMemoryInteractor.repeatCart(
            history.items.map {
                // Only the product ID, count and combo compositions carry over to each repeated
                // cart item.
                RepeatItem(
                    productId = it.productId,
                    count = it.count,
                    comboCompositions = it.comboCompositions
                )
            }
        )
    }

    companion object {
        private val viewModelTag = OrderHistoryViewModel::class.java.toString()
    }
}
