/*
 * Keeps the main menu's screen state in one StateFlow, which two collectors started at
 * construction keep filled with the cart unit count and the ids of all trade objects. Once
 * startChecking runs, it follows authorization: while authorized it polls active orders in a loop,
 * with each request launched as its own coroutine, and on sign-out it cancels both jobs and
 * empties the order list. Bottom sheet actions go straight to the shared helper.
 */
package menu.sharedFiles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bottomSheet.BottomSheetUiHelper

import common.domain.entity.Entity

import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartAndOrderInteractor
import domain.basic.interactors.ClientInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.items.MenuItemEntity
import domain.basic.repositories.DeliveryRepository

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.lanritec.client.presentation.utils.Constants

class MainViewModel @Inject constructor(
    private val cartAndOrderInteractor: CartAndOrderInteractor,
    private val authInteractor: AuthInteractor,
    private val deliveryRepository: DeliveryRepository,
    private val ordersInteractor: OrdersInteractor,
    private val clientInteractor: ClientInteractor,
    val bottomSheetUiHelper: BottomSheetUiHelper,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    val channel: MutableState<ImmutableChannel<Unit>> = mutableStateOf(ImmutableChannel(Channel(Channel.BUFFERED)))

    /**
     * This is non-null only while a polling loop exists, so the null check keeps a repeated true
     * authorization emission from starting a second loop.
     */
    private var reloadActiveOrdersJob: Job? = null

    private var activeOrdersRequestJob: Job? = null

    init {
        viewModelScope.launch {
            cartAndOrderInteractor.cartHolderInMemory.getCart().collectLatest { cart ->

                _uiState.update {
                    // This counts units, not lines: a cart with two items of amounts 2 and 3 gives
                    // 5.
                    it.copy(cartItemsNumber = cart.items.sumOf { item -> item.amount })
                }
            }
        }

        viewModelScope.launch {
            // Only the ids are kept, and each emission replaces the whole list.
            deliveryRepository.getTradeObjectsFlow().map { tradeObjectList -> tradeObjectList.map { it.id } }
                .collectLatest {
                    _uiState.update { state -> state.copy(allTradeObjectsId = it.toImmutableList()) }
                }
        }
    }

    fun updateUnitSelectMenuItem(newValue: BottomSheetTypeMenu?) {
        _uiState.update { it.copy(unitSelectMenuItem = newValue) }
    }

    /**
     * Each call starts another collector on the authorization flow. The returned Job is its only
     * handle, since stopChecking cancels the polling but not this collector.
     */
    fun startChecking() = viewModelScope.launch {
        authInteractor.isAuthorizedFlow.collectLatest { isAutofied ->
            if (isAutofied) {
                if (reloadActiveOrdersJob == null) {
                    // Poll active orders every 40 seconds while authorized
                    reloadActiveOrdersJob = launch {
                        while (true) {
                            // This returns at once because the request runs in its own
                            // viewModelScope coroutine, so the 40 second delay counts from the
                            // request's start, and stopChecking cancels a request already running
                            // together with the polling job.
                            updateActiveOrdersState()
                            delay(Constants.ACTIVE_ORDERS_LOADING_TIMEOUT_MS)
                        }
                    }
                }
            } else {
                stopChecking()
                // This keeps the last polled list from showing once the user is no longer
                // authorized.
                _uiState.update { it.copy(orders = persistentListOf()) }
            }
        }
    }

    /**
     * It also cancels a request in flight so its result cannot write orders after sign-out.
     * Resetting both to null lets the next authorized emission start polling again.
     */
    fun stopChecking() {
        reloadActiveOrdersJob?.cancel()
        reloadActiveOrdersJob = null
        activeOrdersRequestJob?.cancel()
        activeOrdersRequestJob = null
    }

    private fun updateActiveOrdersState() {
        // The handle is overwritten on each tick, so only the latest request can be reached by
        // stopChecking.
        activeOrdersRequestJob = viewModelScope.launch {
            val activeOrderEntity = ordersInteractor.getActiveOrder()

            // On Error the previous order list is left unchanged.
            when (activeOrderEntity) {
                is Entity.Success -> {
                    // For example, orders numbered 12 and 7 are shown as 7, 12.
                    _uiState.update { it.copy(orders = activeOrderEntity.data.sortedBy { order -> order.orderNumber }.toPersistentList()) }
                }

                is Entity.Error -> {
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

    /**
     * The unit selection item is cleared right after the name is passed on, without waiting for
     * any result.
     */
    fun updateClientData(newName: String) {
        clientInteractor.updateClientName(newName)
        _uiState.update {
            it.copy(
                unitSelectMenuItem = null,
            )
        }
    }
}
