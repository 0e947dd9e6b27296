/*
 * Holds the search screen's UI state. Creating it starts two coroutines on viewModelScope. One
 * copies trade object ids into allTradeObjects. The other combines the selected delivery choice
 * with the main menu to set tradeObject, the order type and the filtered menu items. addToCart
 * reads that state to choose between opening a unit-select sheet and adding to the cart, then
 * reports success through a replaying event flow that clearUiEvent resets.
 */
package search.presentation

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity

import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuType
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.SelectedDeliveryRepository

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import menu.sharedFiles.BottomSheetTypeMenu

import search.presentation.exceptions.SearchOperationsHolder
import search.presentation.navDestinations.SearchNavDestinations

import utils.errors.IErrorHandler

import viewmodels.BaseViewModelWithNavigation

class SearchViewModel @Inject constructor(
    private val cartHolderInMemoryInteractor: CartHolderInMemoryInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val deliveryInteractor: DeliveryInteractor,
    private val menuRepository: MenuRepository,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<SearchOperationsHolder, SearchNavDestinations>(
    viewModelTag, errorHandler, SearchOperationsHolder(),
    SearchNavDestinations.Default
) {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes later still gets the last event, so an
     * AddedToCart would be delivered again until clearUiEvent overwrites it with Default.
     */
    private val _uiEvent = MutableSharedFlow<SearchScreenEvents>(replay = 1)
    val uiEvent: SharedFlow<SearchScreenEvents> = _uiEvent.asSharedFlow()

    /**
     * Both calls only launch coroutines, so they run side by side. Each writes through
     * _uiState.update, which keeps one writer's fields from overwriting the other's.
     */
    init {
        collectTradeObjects()
        loadMainMenuAsync()
    }


    fun onNavigateBack() {
        navigateTo(SearchNavDestinations.NavigateFinallyMainEntry)
    }

    fun updateUnitSelectMenuItem(newValue: BottomSheetTypeMenu?) {
        _uiState.update { it.copy(unitSelectMenuItem = newValue) }
    }

    fun updateSheetContent(mainSheet: MainSheet) {
        _uiState.update { it.copy(sheetContent = mainSheet) }
    }

    fun clearUiEvent() = viewModelScope.launch {
        _uiEvent.emit(SearchScreenEvents.Default)
    }

    private fun collectTradeObjects() {
        viewModelScope.launch {
            // Only ids are kept. collectLatest cancels handling of an older list when a newer one
            // arrives.
            deliveryInteractor.tradeObjectsFlow.map { it.map { tradeObjectEntity -> tradeObjectEntity.id } }
                .collectLatest { list ->
                    _uiState.update {
                        it.copy(allTradeObjects = list.toImmutableList())
                    }
                }
        }
    }

    private fun loadMainMenuAsync(): Job =
        viewModelScope.launch {
            // isLoading is cleared only when the combined flow first emits, which needs both
            // sources to have emitted. If either never does, loading stays true.
            _uiState.update { it.copy(isLoading = true) }
            // combine reruns this block whenever either source emits. The delivery branch
            // therefore asks for the closest trade object again each time. For a menu of 3
            // DELIVERY and 2 RESTAURANT items, a restaurant selection yields the 2 restaurant
            // items.
            combine(
                selectedDeliveryRepository.getSelectedClientAddressFlow(),
                menuRepository.getMainMenuFlow(),
            ) { result, menuItems ->
                when (result) {
                    is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                        val menuItemsResult =
                            menuItems.filter { it.menuItemType == MenuType.DELIVERY }
                        when (
                            val closestTradeObject = deliveryInteractor.getClosestTradeObject()
                        ) {
                            is Entity.Success -> {
                                _uiState.update {
                                    it.copy(
                                        tradeObject = closestTradeObject.data,
                                        orderTypeEntity = OrderTypeEntity.Delivery
                                    )
                                }
                            }

                            is Entity.Error -> {
                                // On error, tradeObject is cleared but the order type is still
                                // Delivery. addToCart then treats this as a delivery without a
                                // chosen object.
                                _uiState.update {
                                    it.copy(
                                        tradeObject = null,
                                        orderTypeEntity = OrderTypeEntity.Delivery
                                    )
                                }
                            }
                        }
                        menuItemsResult
                    }

                    is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                        val menuItemsResult =
                            menuItems.filter { it.menuItemType == MenuType.RESTAURANT }
                        // Here the trade object comes straight from the selection instead of a
                        // lookup.
                        _uiState.update {
                            it.copy(
                                tradeObject = result.tradeObjectId,
                                orderTypeEntity = OrderTypeEntity.Restaurant
                            )
                        }
                        menuItemsResult
                    }

                    else -> emptyList()
                }
            }.collectLatest {
                // Any other selection type produces an empty list here and leaves tradeObject and
                // orderTypeEntity at their previous values.
                _uiState.update { uiState ->
                    uiState.copy(isLoading = false, menuItemEntities = it.toImmutableList())
                }
            }
        }

    /**
     * The text is always stored. isEnabled follows emptiness: "a" gives true and "" gives false.
     */
    fun onSearch(search: String) = viewModelScope.launch {
        if (search.isNotEmpty()) {
            _uiState.update { it.copy(isEnabled = true, search = search) }
        } else {
            _uiState.update { it.copy(search = search, isEnabled = false) }
        }
    }

    /**
     * Uses a snapshot of the state, so it acts on whatever tradeObject and order type the combine
     * coroutine last wrote.
     */
    fun addToCart(menuItemEntity: MenuItemEntity) {
        viewModelScope.launch {
            val state = uiState.value
            when (state.orderTypeEntity) {
                OrderTypeEntity.Delivery -> {
                    // if object is not selected for delivery
                    if (state.tradeObject == null && menuItemEntity.stoppedType != ItemStoppedType.AVAILABLE) {
                        updateUnitSelectMenuItem(BottomSheetTypeMenu.Delivery(menuItemEntity))
                        return@launch
                    } else {
                        cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, listOf())
                    }
                }

                else -> {
                    // if object is not selected for restaurant order
                    if (menuItemEntity.stopListUnitIds.isNotEmpty() && state.tradeObject == null) {
                        updateUnitSelectMenuItem(BottomSheetTypeMenu.Restaurant(menuItemEntity))
                        // Returning here skips the AddedToCart event, because nothing was added.
                        return@launch
                    } else {
                        cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, listOf())
                    }

                }
            }
            // Reached only after addItemToCart, so the event always means an item went into the
            // cart.
            _uiEvent.emit(SearchScreenEvents.AddedToCart(menuItemEntity))
        }
    }

    companion object {
        /**
         * The tag is the class object's toString, for example "class
         * search.presentation.SearchViewModel".
         */
        private val viewModelTag: String = SearchViewModel::class.java.toString()
    }
}
