/*
 * Drives a product detail screen: it loads one menu item by product id, tracks whether the user is
 * signed in and which trade object the current delivery or restaurant choice points to, and marks
 * the item as stopped for that trade object. The _uiState flow is shared by the auth and delivery
 * collectors started in init and by loadMenuItem, and every writer changes it through update with
 * copy so no writer drops another's fields. isStopped is first set when the item loads and is
 * recomputed on each later selection change. Adding to the cart either calls the menu interactor
 * or emits an event asking the UI to pick a delivery address or restaurant. Favourite changes
 * record their outcome in the operation holder, and all navigation calls are forwarded to the
 * injected RouteNavigator.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import android.util.Log
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.NavigationState
import common.router.old.RouteNavigator
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.MenuInteractor
import domain.basic.interactors.MenuProvideInteractor
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.isFullyStopped
import domain.basic.models.menu.isStopped
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.exceptions.RollScreenOperationsHolder
import ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.exceptions.RollScreenRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

/**
 * Implements RouteNavigator by forwarding every member to routeNavigator, so the screen can
 * navigate through the ViewModel.
 */
class MenuItemRollViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val authInteractor: AuthInteractor,
    private val menuInteractor: MenuInteractor,
    private val deliveryInteractor: DeliveryInteractor,
    private val menuProvideInteractor: MenuProvideInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val errorHandler: IErrorHandler
) : ImprovedBaseViewModel<RollScreenOperationsHolder>(
    errorHandler = errorHandler,
    viewModelTag = viewModelTag,
    operationHolder = RollScreenOperationsHolder()
), RouteNavigator {

    companion object {
        /**
         * Class.toString() yields "class " followed by the qualified name, and that string serves
         * as both the base class tag and the Log tag.
         */
        private val viewModelTag = MenuItemRollViewModel::class.java.toString()
    }

    private var productId: String? = null

    @Volatile
    private var menuItem: MenuItemEntity? = null

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    private val _menuItemRollEvents: MutableSharedFlow<MenuItemRollEvents> = MutableSharedFlow()
    val menuItemRollEvents: SharedFlow<MenuItemRollEvents> = _menuItemRollEvents.asSharedFlow()

    /**
     * Both observers start at construction, so tradeObjectId is often already set when
     * loadMenuItem reads it.
     */
    init {
        observeAuth()
        observeDelivery()
    }

    /**
     * Lets the UI reset the event stream to Default after it has handled an open-selection event.
     */
    fun clearMenuItemSetEvents() = viewModelScope.launch {
        _menuItemRollEvents.emit(MenuItemRollEvents.Default)
    }

    /**
     * For a restaurant selection the chosen tradeObjectId is used directly. For a delivery
     * selection the closest trade object is fetched. Any other selection type leaves the state
     * unchanged.
     */
    private fun observeDelivery() = viewModelScope.launch {
        selectedDeliveryRepository.selectedClientAddressFlow.collectLatest { selectedType ->
            if (selectedType is SelectedDeliveryTypeEntity.SelectedRestaurantType) {
                // If the item is not loaded yet, isStopped keeps its previous value until
                // loadMenuItem computes it.
                _uiState.update { state ->
                    state.copy(
                        orderTypeEntity = OrderTypeEntity.Restaurant,
                        tradeObjectId = selectedType.tradeObjectId,
                        isStopped = menuItem?.isStopped(selectedType.tradeObjectId) ?: state.isStopped
                    )
                }
            } else if (selectedType is SelectedDeliveryTypeEntity.SelectedDeliveryType) {
                // Runs inside the collector, so collectLatest cancels this lookup when a newer
                // selection arrives.
                coroutineScope {
                    // A Success result carries the trade object id in data. A result that is
                    // neither Success nor Error leaves the state unchanged.
                    val closestTradeObjectResponse = deliveryInteractor.getClosestTradeObject()
                    if (closestTradeObjectResponse is Entity.Success) {
                        _uiState.update { state ->
                            state.copy(
                                orderTypeEntity = OrderTypeEntity.Delivery,
                                tradeObjectId = closestTradeObjectResponse.data,
                                isStopped = menuItem?.isStopped(closestTradeObjectResponse.data) ?: state.isStopped
                            )
                        }
                    } else if (closestTradeObjectResponse is Entity.Error) {
                        // On a lookup error the order type is still Delivery, but tradeObjectId
                        // becomes null and isStopped is recomputed for a null trade object.
                        _uiState.update {
                            it.copy(
                                orderTypeEntity = OrderTypeEntity.Delivery,
                                tradeObjectId = null,
                                isStopped = menuItem?.isStopped(null) ?: it.isStopped
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * collectLatest mirrors each authorization value into isAuthorized. Only the latest value
     * matters, so an older update is never applied after a newer one.
     */
    private fun observeAuth() = viewModelScope.launch {
        authInteractor.isAuthorizedFlow().collectLatest { isAuthorized ->
            _uiState.update { state -> state.copy(isAuthorized = isAuthorized) }
        }
    }

    /**
     * The whole body runs on Dispatchers.IO. This is possible because MutableStateFlow.update is
     * thread-safe.
     */
    fun loadMenuItem(productId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true, productId = productId) }
            // The productId is stored in the state before the lookup, so the UI knows which
            // product is loading even if the lookup finds nothing.
            this@MenuItemRollViewModel.productId = productId
            // If no item is found, isLoading is cleared and the method returns here.
            val item = menuProvideInteractor.getMenuItemByProductId(productId) ?: run {
                _uiState.update { it.copy(isLoading = false) }
                return@withContext
            }
            // isStopped uses the current tradeObjectId and is recomputed when the delivery
            // selection changes later.
            menuItem = item
            // isFullyStopped does not depend on a trade object, so only this method sets it.
            // isStopped uses whatever tradeObjectId the delivery collector has set by now.
            _uiState.update {
                it.copy(
                    isStopped = item.isStopped(it.tradeObjectId),
                    isFullyStopped = item.isFullyStopped(),
                    isLoading = false,
                    isFavourite = item.isFavourite
                )
            }
        }
    }

    /**
     * For example, with Delivery, no tradeObjectId and a stoppedType other than AVAILABLE, the UI
     * is asked to pick an address. Any order type other than Delivery is treated as a restaurant:
     * with a non-empty stopListUnitIds and no tradeObjectId, the UI is asked to pick a restaurant.
     * In all other cases the item is added straight to the cart.
     */
    fun addToCart(menuItemEntity: MenuItemEntity) {
        val state = _uiState.value
        if (state.orderTypeEntity == OrderTypeEntity.Delivery) {
            if (state.tradeObjectId != null || menuItemEntity.stoppedType == ItemStoppedType.AVAILABLE) {
                viewModelScope.launch {
                    // The false argument is passed unchanged to the interactor, and the same call
                    // appears in the restaurant branch.
                    val addToCartResponse = menuInteractor.addToCart(menuItemEntity.productId, false)
                    if (addToCartResponse is Entity.Success) {
                        viewModelScope.launch { _uiEvent.emit(UiEvent.Success) }
                    } else if (addToCartResponse is Entity.Error) {
                        // Errors go to the shared errorHandler, and no UI event is emitted for
                        // them.
                        errorHandler.proceed(addToCartResponse)
                    }
                }
            } else {
                viewModelScope.launch {
                    _menuItemRollEvents.emit(MenuItemRollEvents.OpenDeliverySelection(menuItemEntity))
                }
            }
        } else {
            if (menuItemEntity.stopListUnitIds.isEmpty() || state.tradeObjectId != null) {
                viewModelScope.launch {
                    val addToCartResponse = menuInteractor.addToCart(menuItemEntity.productId, false)
                    if (addToCartResponse is Entity.Success) {
                        viewModelScope.launch { _uiEvent.emit(UiEvent.Success) }
                    } else if (addToCartResponse is Entity.Error) {
                        errorHandler.proceed(addToCartResponse)
                    }
                }
            } else {
                viewModelScope.launch {
                    _menuItemRollEvents.emit(MenuItemRollEvents.OpenRestaurantSelection(menuItemEntity))
                }
            }
        }
    }

    /**
     * Only logs the combo item that was passed in. Neither the state nor the menu item changes.
     */
    fun replace(item: ComboCompositionItem) {
        Log.d(viewModelTag, "replace: $item")
    }

    /**
     * isFavourite changes in the UI before the request finishes. The server result is recorded
     * only in screenOperationHolder.
     */
    fun setFavourite(productId: String, isFavourite: Boolean) {
        Log.d(viewModelTag, "set favourite: $isFavourite")
        _uiState.update { it.copy(isFavourite = isFavourite) }
        viewModelScope.launch {
            val setFavouriteResponse = menuInteractor.changeFavoriteStatus(
                masterProductId = productId,
                state = isFavourite
            )
            if (setFavouriteResponse is Entity.Success) {
                screenOperationHolder.update { holder ->
                    holder.copy(setFavourite = holder.setFavourite.setExceptionState(OperationState.Succeed))
                }
            } else if (setFavouriteResponse is Entity.Error) {
                // On error the holder keeps the exception state together with this method
                // reference and its arguments, so the same favourite change can be run again
                // later.
                screenOperationHolder.update { holder ->
                    holder.copy(
                        setFavourite = holder.setFavourite.update(
                            state = setFavouriteResponse.asExceptionState(),
                            restartOperationParams = RollScreenRestartOperationParams.SetFavouriteOperationParams(
                                block = this@MenuItemRollViewModel::setFavourite,
                                productId = productId,
                                isFavourite = isFavourite
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * This property and the methods below hold no logic of their own: each one calls the matching
     * routeNavigator member with the same arguments.
     */
    override val navigationState: StateFlow<NavigationState>
        get() = routeNavigator.navigationState

    override fun navigateToRoute(route: String) {
        routeNavigator.navigateToRoute(route)
    }

    override fun navigateToRouteFinally(route: String) {
        routeNavigator.navigateToRouteFinally(route)
    }

    override fun navigateToRouteWithPopUp(
        route: String,
        popUpDestination: String,
        saveState: Boolean,
        inclusive: Boolean
    ) {
        routeNavigator.navigateToRouteWithPopUp(route, popUpDestination, saveState, inclusive)
    }

    override fun navigateUp() {
        routeNavigator.navigateUp()
    }

    override fun onNavigated(state: NavigationState) {
        routeNavigator.onNavigated(state)
    }

    override fun popBackStack() {
        routeNavigator.popBackStack()
    }

    override fun popToRoute(route: String) {
        routeNavigator.popToRoute(route)
    }
}
