/*
 * Runs the menu search screen by keeping one UiState flow that the screen observes, plus a
 * replayed one-shot event flow. Init starts two coroutines in viewModelScope: one mirrors the ids
 * of all trade objects, and the other combines the selected delivery choice with the main menu.
 * That second coroutine keeps only the menu items of the matching type and records the trade
 * object and order type. onSearch only stores the query and a searching flag. addToCart reads that
 * recorded state to either open a unit-select bottom sheet or add the product to the cart and emit
 * AddedToCart.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.MenuInteractor
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import main.router.MainEntry
import ru.lanritec.client.presentation.screen.main.BottomSheetTypeMenu
import timber.log.Timber
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

/**
 * Delegating RouteNavigator to the injected routeNavigator lets calls such as
 * navigateToRouteFinally resolve to it without wrapper methods.
 */
class SearchViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val cartOrderInteractor: CartOrderInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val deliveryInteractor: DeliveryInteractor,
    private val menuInteractor: MenuInteractor,
    errorHandler: IErrorHandler,
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val _operationStates =
        MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates = _operationStates.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes later still receives the most recent event, so
     * an AddedToCart stays replayable until clearUiEvent overwrites it with Default.
     */
    private val _uiEvent = MutableSharedFlow<SearchScreenEvents>(replay = 1)
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Both calls only launch coroutines, so they run concurrently and neither waits for the other.
     */
    init {
        collectTradeObjects()
        loadMainMenuAsync()
    }

    override fun retryOperation() {}

    fun onNavigateBack() {
        navigateToRouteFinally(MainEntry.destination())
    }

    fun updateUnitSelectMenuItem(newValue: BottomSheetTypeMenu?){
        _uiState.update { old -> old.copy(unitSelectMenuItem = newValue) }
    }

    fun updateSheetContent(mainSheet: MainSheet) {
        _uiState.update { old -> old.copy(mainSheet = mainSheet) }
    }

    /**
     * Emitting Default replaces the replayed event, so a later subscriber does not receive the
     * last AddedToCart again.
     */
    fun clearUiEvent() = viewModelScope.launch{ _uiEvent.emit(SearchScreenEvents.Default)  }

    private fun collectTradeObjects() {
        viewModelScope.launch {
            // Each emission replaces tradeObjectIds wholesale, and collectLatest drops an
            // unfinished update when a newer list arrives.
            deliveryInteractor.tradeObjectsFlow
                .map { trades -> trades.map { it.id } }
                .collectLatest { ids ->
                    _uiState.update { old ->
                        old.copy(
                            tradeObjectIds = ids.toImmutableList()
                        )
                    }
                }
        }
    }

    /**
     * isLoading turns false only in the collector below, which first runs after both combined
     * flows have emitted at least once.
     */
    private fun loadMainMenuAsync() = viewModelScope.launch {
        _uiState.update { old -> old.copy(isLoading = true) }

        combine(
            selectedDeliveryRepository.selectedClientAddressFlow,
            menuInteractor.mainMenuFlow,
        ){ selectedDelivery, mainMenu ->
            when (selectedDelivery) {
                is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                    // For example, a main menu with three DELIVERY and two RESTAURANT items yields
                    // the three DELIVERY items here.
                    val filteredMenu = mainMenu.filter { it.menuItemType == MenuType.DELIVERY }
                    // Runs on every combined emission. Success stores the returned data as
                    // tradeObject, and Error clears tradeObject to null. Any other Entity state
                    // leaves both tradeObject and orderTypeEntity as they were.
                    deliveryInteractor.getClosestTradeObject()
                        .also { entityTradeId ->
                            when (entityTradeId) {
                                is Entity.Success -> {
                                    _uiState.update { old ->
                                        old.copy(
                                            tradeObject = entityTradeId.data,
                                            orderTypeEntity = OrderTypeEntity.Delivery
                                        )
                                    }
                                }

                                is Entity.Error -> {
                                    _uiState.update { old ->
                                        old.copy(
                                            tradeObject = null,
                                            orderTypeEntity = OrderTypeEntity.Delivery
                                        ) }
                                }

                                else -> {}
                            }
                        }
                    Timber.d("Поиск по delivery айтемам. ${filteredMenu.size} шт.")
                    filteredMenu
                }
                is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                    // Here the trade object comes directly from the selection, so no lookup call
                    // is made.
                    _uiState.update { old ->
                        old.copy(
                            tradeObject = selectedDelivery.tradeObjectId,
                            orderTypeEntity = OrderTypeEntity.Restaurant
                        )
                    }
                    val filteredMenu = mainMenu.filter { it.menuItemType == MenuType.RESTAURANT }
                    Timber.d("Поиск по Restaurant айтемам. ${filteredMenu.size} шт.")
                    filteredMenu
                }
                else -> {
                    // An unrecognised selection still ends loading, but with an empty menu list.
                    Timber.e("Тип доставки не распознан")
                    listOf<MenuItemEntity>()
                }
            }
        }.collectLatest { filteredItems ->
            _uiState.update { old -> old.copy(isLoading = false, menuItems = filteredItems.toImmutableList()) }
        }
    }

    /**
     * Both branches store the text. Only an empty string clears isSearching, so a query of spaces
     * still counts as searching.
     */
    fun onSearch(search: String) = viewModelScope.launch {
        when {
            search.isEmpty() -> {
                _uiState.update { old -> old.copy(isSearching = false, searchText = search) }
            }

            else -> {
                _uiState.update { old ->
                    old.copy(
                        isSearching = true,
                        searchText = search
                    )
                }
            }
        }
    }

    fun addToCart(menuItemEntity: MenuItemEntity) {
        Timber.d("addToCart: $menuItemEntity")
        viewModelScope.launch {
            // Works on one snapshot of the state taken when the coroutine starts. A later change
            // to orderTypeEntity or tradeObject does not affect this call.
            with(uiState.value) {
                when (orderTypeEntity) {
                    OrderTypeEntity.Delivery -> {
                        when {
                            // A sheet opens only when there is no trade object and the item is not
                            // AVAILABLE. With a null tradeObject and an AVAILABLE item, the
                            // product goes straight to the cart.
                            tradeObject == null && menuItemEntity.stoppedType != ItemStoppedType.AVAILABLE -> {
                                _uiState.update { uiState ->
                                    uiState.copy(
                                        unitSelectMenuItem =
                                        BottomSheetTypeMenu.Delivery(menuItemEntity)
                                    )
                                }
                            }

                            else -> {
                                cartOrderInteractor.addMenuItemToCartByProductId(menuItemEntity.productId)
                                // Emitted after the add call returns, so a failure thrown by the
                                // interactor prevents the event.
                                _uiEvent.emit(
                                    SearchScreenEvents.AddedToCart(menuItemEntity)
                                )
                            }
                        }
                    }

                    else -> {
                        // Covers Restaurant and any other order type, including whatever UiState
                        // starts with before the combine has run.
                        when {
                            // A sheet opens only when the item has stop-list unit ids and no trade
                            // object is set. An empty stop list always goes straight to the cart.
                            menuItemEntity.stopListUnitIds.isNotEmpty() && tradeObject == null -> {
                                _uiState.update { uiState ->
                                    uiState.copy(
                                        unitSelectMenuItem = BottomSheetTypeMenu.Restaurant(
                                            menuItemEntity
                                        )
                                    )
                                }
                            }

                            else -> {
                                cartOrderInteractor.addMenuItemToCartByProductId(menuItemEntity.productId)
                                _uiEvent.emit(
                                    SearchScreenEvents.AddedToCart(menuItemEntity)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object{
        /**
         * The class's toString is passed to BaseViewModel as its tag.
         */
        private val viewModelTag = SearchViewModel::class.java.toString()
    }
}
