/*
 * Keeps one immutable UiState for the main screen and exposes it read-only, merging the cart
 * count, trade object ids, the open bottom-sheet menu and the active orders. The init block keeps
 * the cart count and the trade object ids in sync for the whole ViewModel lifetime. Active orders
 * are fetched only after startChecking is called: while the user is authorized they are re-fetched
 * every 40 seconds, and on logout polling stops and the list is emptied.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bottomSheet.BottomSheetUiHelper

import common.domain.entity.Entity
import common.router.old.RouteNavigator

import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.ClientInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.menu.MenuItemEntity
import domain.basic.repositories.DeliveryRepository

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import timber.log.Timber

class MainViewModel @Inject constructor(
    private val cartOrderInteractor: CartOrderInteractor,
    private val authInteractor: AuthInteractor,
    private val deliveryRepository: DeliveryRepository,
    private val ordersInteractor: OrdersInteractor,
    private val clientInteractor: ClientInteractor,
    val bottomSheetUiHelper: BottomSheetUiHelper,
    routeNavigator: RouteNavigator,
) : ViewModel(), RouteNavigator by routeNavigator {

    /**
     * Every write goes through update, so the separate collectors each change only their own
     * fields without overwriting one another.
     */
    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private var reloadActiveOrdersJob: Job? = null

    init {
        viewModelScope.launch {
            cartOrderInteractor.cart.collectLatest { cart ->
                _uiState.update { state ->
                    state.copy(
                        cartCount = cart.items.filter { !it.isServing }.size
                    )
                }
            }
        }

        viewModelScope.launch {
            // Only the ids of the trade objects are kept in the state.
            deliveryRepository.tradeObjectsFlow.map { it.map { it.id } }.collectLatest { state ->
                _uiState.update { uistate ->
                    uistate.copy(
                        tradeObjectIds = state.toImmutableList(),
                    )
                }
            }
        }
    }

    fun updateUnitSelectMenuItem(newValue: BottomSheetTypeMenu) {
        _uiState.update { state -> state.copy(unitSelectMenu = newValue) }
    }

    /**
     * The polling loop is launched as a child of the returned job, so cancelling that job also
     * stops polling.
     */
    fun startChecking(): Job = viewModelScope.launch {
        authInteractor.isAuthorizedFlow.collectLatest { isAuth ->
            if (isAuth) {
                // The null check keeps repeated true emissions from starting a second loop, so
                // true followed by true leaves one poll.
                if (reloadActiveOrdersJob == null) {
                    // Polls active orders while the user stays authorized
                    reloadActiveOrdersJob = launch {
                        while (true) {
                            // The request runs in its own coroutine, so the 40-second wait starts
                            // without waiting for the response.
                            updateActiveOrdersState()
                            delay(40_000)
                        }
                    }
                }
            } else {
                // Clearing the job reference here lets the next authorized emission start a fresh
                // loop.
                stopChecking()
                _uiState.update { state ->
                    state.copy(activeOrders = persistentListOf())
                }
            }
        }
    }

    fun stopChecking() {
        reloadActiveOrdersJob?.cancel()
        reloadActiveOrdersJob = null
    }

    private fun updateActiveOrdersState() {
        viewModelScope.launch {
            // Successful results are sorted by order number before being stored.
            when (val orders = ordersInteractor.getActiveOrder()) {
                is Entity.Success -> {
                    // A result that arrives after polling has stopped is dropped.
                    if (reloadActiveOrdersJob?.isActive != true) return@launch
                    Timber.d("Запрос статуса заказов. Найдено ${orders.data.size} активных заказов")
                    _uiState.update { state ->
                        state.copy(activeOrders = orders.data.sortedBy { it.orderNumber }
                            .toPersistentList())
                    }
                }

                is Entity.Error -> {
                    // On error the previously shown orders are kept.
                    Timber.e(orders.message)
                }
            }
        }
    }

    fun clearBottomSheet() {
        bottomSheetUiHelper.clearBottomSheetStates()
    }

    fun setMenuItem(menuItemEntity: MenuItemEntity) {
        bottomSheetUiHelper.openMenuItemReplacement(menuItemEntity)
    }

    fun updateClientData(newName: String) {
        clientInteractor.updateClientName(newName)
        // Saving the name also closes the unit-select menu.
        _uiState.update { state ->
            state.copy(unitSelectMenu = null)
        }
    }

}
