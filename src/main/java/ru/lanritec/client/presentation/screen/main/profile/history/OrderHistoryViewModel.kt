/*
 * Drives the order history screen by polling orders and publishing them as one UiState flow. On
 * creation it starts a coroutine that fetches the history and the active orders, merges them into
 * the state, then waits 30 seconds and repeats until viewModelScope is cancelled. Failed fetches
 * go to the injected error handler and leave the earlier lists in place. Navigation calls forward
 * to the delegated RouteNavigator, and repeatOrder copies a past order's items into the cart.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.cart.RepeatItem
import domain.basic.models.orders.OrderDetailsEntity
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import main.router.MainEntry
import orderTracking.router.OrderTrackingEntry
import ru.lanritec.client.presentation.screen.main.profile.history.exceptions.OrderHistoryOperationsHolder
import timber.log.Timber
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel

/**
 * Delegating RouteNavigator to the injected instance is what lets popBackStack and navigateToRoute
 * be called directly here.
 */
class OrderHistoryViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val ordersInteractor: OrdersInteractor,
    private val cartOrderInteractor: CartOrderInteractor,
    private val errorHandler: IErrorHandler,
) : ImprovedBaseViewModel<OrderHistoryOperationsHolder>(
    errorHandler,
    viewModelTag,
    OrderHistoryOperationsHolder(),
),
    RouteNavigator by routeNavigator {

    /**
     * This is the only writable copy of the state; the UI reads the read-only view below.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    companion object {
        // This is the class name string, which the base class receives as its tag.
        private val viewModelTag = OrderHistoryViewModel::class.java.toString()
    }

    init {
        // Polling starts as soon as the view model is built, so the screen never has to trigger
        // the first load.
        loadOrders()
    }

    fun navigateBack() {
        popBackStack()
    }

    fun navigateMenu() {
        navigateToRoute(MainEntry.destination())
    }

    fun navigateToOrder(orderId: String) {
        navigateToRoute(OrderTrackingEntry.destinationFromHistory(orderId))
    }

    /**
     * This returns the Job of a loop that never ends on its own and stops only when viewModelScope
     * is cancelled.
     */
    private fun loadOrders() = viewModelScope.launch {
        while (true) {
            try {
                val entity = ordersInteractor.getClientOrdersHistory(0, 60)
                if (entity is Entity.Success) {
                    val history = entity.data
                    // isLoading stays true here, so a successful history alone does not hide the
                    // loader.
                    _uiState.update {
                        it.copy(
                            history = history.toImmutableList(),
                        )
                    }
                } else if (entity is Entity.Error) {
                    // On an Error result the previous history list stays in the state.
                    errorHandler.proceed(entity)
                }

                val activeEntity = ordersInteractor.getActiveOrder()
                if (activeEntity is Entity.Success) {
                    val active = activeEntity.data
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            active = active.toImmutableList(),
                        )
                    }
                } else if (activeEntity is Entity.Error) {
                    errorHandler.proceed(activeEntity)
                }

                // This runs even when both calls returned Error. For example, 2 history orders and
                // 0 active ones give isEmpty false.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isEmpty = (it.history + it.active).isEmpty()
                    )
                }
            } catch (e: Exception) {
                Timber.e(e.message)
                // A thrown exception leaves isEmpty reflecting whatever lists the state already holds.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isEmpty = (it.history + it.active).isEmpty(),
                    )
                }
                // After reporting, the loop still reaches the delay and tries again.
                errorHandler.proceed(e)
            }

            // Poll orders again after 30 seconds
            delay(30_000L)
        }
    }

    fun repeatOrder(history: OrderDetailsEntity) =
        viewModelScope.launch {
            Timber.d("Повторить заказ №${history.id}")

            // Each item keeps its product id, count and combo compositions. The outcome of this
            // call is not checked here.
            cartOrderInteractor.repeatCart(
                history.items.map {
                    RepeatItem(
                        it.productId,
                        it.count,
                        it.comboCompositions,
                    )
                }
            )
        }
}
