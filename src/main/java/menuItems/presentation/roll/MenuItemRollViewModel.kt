/*
 * This view model backs the screen for a single menu item. Two collectors started at construction
 * keep the authorization flag, order type and trade object id in `uiState` current. `loadMenuItem`
 * writes the item's stop, favourite and loading flags into that same state. `addToCart` then reads
 * the order type and trade object id back from it to choose between adding to the cart and
 * emitting a selection request. `setFavourite` updates the state at once and records the
 * repository result, with retry parameters on failure, in the operation holder passed to
 * `BaseViewModel`.
 */
package menuItems.presentation.roll

import android.util.Log

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity

import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.SelectedDeliveryRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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

import menuItems.presentation.roll.exceptions.RollScreenOperationsHolder
import menuItems.presentation.roll.exceptions.RollScreenRestartOperationParams

import utils.errors.IErrorHandler

import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

/**
 * The class takes its dependencies by injection; `menuRepository` and `deliveryInteractor` are
 * internal, so code in the same module can reach them.
 */
class MenuItemRollViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val favouriteProductsRepository: FavouriteProductsRepository,
    private val cartHolderInMemoryInteractor: CartHolderInMemoryInteractor,
    internal val menuRepository: MenuRepository,
    internal val deliveryInteractor: DeliveryInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val errorHandler: IErrorHandler,
) : BaseViewModel<RollScreenOperationsHolder>(
    errorHandler = errorHandler,
    viewModelTag = viewModelTag,
    operationStatesHolder = RollScreenOperationsHolder()
) {

    /**
     * This stays null until the first `loadMenuItem` call, which sets it to the same id it also
     * copies into `uiState`.
     */
    internal var productId: String? = null

    /**
     * Every write goes through `update`, which copies only the named fields, so the collectors and
     * the loading code do not overwrite each other's fields.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The flow has no replay and no buffer, so a value emitted while nothing is collecting is
     * lost, and `emit` suspends until active collectors take it.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /**
     * Like `uiEvent`, this flow carries no replay; it carries the requests to open delivery or
     * restaurant selection for an item.
     */
    private val _menuItemRollEvents: MutableSharedFlow<MenuItemRollEvents> = MutableSharedFlow()
    val menuItemRollEvents: SharedFlow<MenuItemRollEvents> = _menuItemRollEvents.asSharedFlow()

    /**
     * Starting both collectors here means the delivery context is already being resolved before
     * any screen method runs.
     */
    init {
        observeAuth()
        observeDelivery()
    }

    /**
     * Emitting `Default` lets the UI treat an earlier selection event as handled.
     */
    fun clearMenuItemSetEvents(): Job = viewModelScope.launch {
        _menuItemRollEvents.emit(MenuItemRollEvents.Default)
    }

    /**
     * `collectLatest` cancels a pending `getClosestTradeObject` call when a new selection arrives,
     * so a stale result cannot land in the state.
     */
    private fun observeDelivery(): Job = viewModelScope.launch {
        selectedDeliveryRepository.getSelectedClientAddressFlow().collectLatest { type ->
            when (type) {
                is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                    // For a restaurant selection, the trade object id is taken straight from the
                    // selected entity.
                    _uiState.update { it.copy(orderTypeEntity = OrderTypeEntity.Restaurant, tradeObjectId = type.tradeObjectId) }
                }
                is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                    run {
                        // For delivery, the closest trade object is looked up. On an error the id
                        // becomes null, which `addToCart` reads as having no trade object for
                        // delivery.
                        when (val result = deliveryInteractor.getClosestTradeObject()) {
                            is Entity.Success -> {
                                _uiState.update {
                                    it.copy(
                                        orderTypeEntity = OrderTypeEntity.Delivery,
                                        tradeObjectId = result.data
                                    )
                                }
                            }
                            is Entity.Error -> {
                                _uiState.update { it.copy(orderTypeEntity = OrderTypeEntity.Delivery, tradeObjectId = null) }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This mirrors every emitted authorization value into `uiState.isAuthorized`.
     */
    private fun observeAuth() = viewModelScope.launch {
        authInteractor.isAuthorizedFlow.collectLatest { isAuthorized ->
            _uiState.update { it.copy(isAuthorized = isAuthorized) }
        }
    }

    companion object {
        /**
         * The class name string serves as both the `BaseViewModel` tag and the tag for `Log`
         * calls.
         */
        private val viewModelTag = MenuItemRollViewModel::class.java.toString()
    }

    /**
     * The lookup and all state writes in this method run on the IO dispatcher.
     */
    fun loadMenuItem(productId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // `isLoading` is raised, and the id stored in the state, before the repository lookup.
            _uiState.update {
                it.copy(isLoading = true, productId = productId)
            }

            this@MenuItemRollViewModel.productId = productId

            // When no item is found for the id, the method returns with isLoading cleared and
            // the stop and favourite flags unchanged.
            val menuItem = menuRepository.getMenuItemByProductId(productId) ?: run {
                _uiState.update { it.copy(isLoading = false) }
                return@withContext
            }
            // `isStopped` is checked against whatever `tradeObjectId` the state holds at this
            // moment; a later change from the delivery observer does not recompute it.
            _uiState.update {
                it.copy(
                    isStopped = menuItem.isStopped(tradeObjectId = it.tradeObjectId),
                    isFullyStopped = menuItem.isFullyStopped(),
                    isLoading = false,
                    isFavourite = menuItem.isFavourite
                )
            }
        }
    }

    /**
     * The choice here follows the order type and the item's stop data. For Delivery, a null
     * `tradeObjectId` combined with any `stoppedType` other than `AVAILABLE` emits
     * `OpenDeliverySelection`; with an id such as "42", the item is added. For any other order
     * type, a non-empty `stopListUnitIds` with a null id emits `OpenRestaurantSelection`;
     * otherwise the item is added.
     */
    fun addToCart(menuItemEntity: MenuItemEntity) {
        // The state is read once, so changes made while the launched coroutines run do not alter
        // the branch already taken.
        val uiStateValues = uiState.value
        if (uiStateValues.orderTypeEntity == OrderTypeEntity.Delivery) {
            if (uiStateValues.tradeObjectId == null &&
                menuItemEntity.stoppedType != ItemStoppedType.AVAILABLE
            ) {
                viewModelScope.launch {
                    _menuItemRollEvents.emit(
                        MenuItemRollEvents.OpenDeliverySelection(
                            menuItemEntity
                        )
                    )
                }
            } else {
                viewModelScope.launch {
                    // The item is added with an empty list as the second argument. Success emits
                    // `UiEvent.Success`, and an `Entity.Error` is passed to `errorHandler`.
                    when (val addResult =
                        cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, emptyList())) {
                        is Entity.Success -> {
                            viewModelScope.launch {
                                _uiEvent.emit(UiEvent.Success)
                            }
                        }

                        is Entity.Error -> {
                            errorHandler.proceed(addResult)
                        }
                    }
                }
            }

        } else {
            // The non-delivery path looks only at `stopListUnitIds`, not at `stoppedType`.
            if (menuItemEntity.stopListUnitIds.isNotEmpty()) {
                // no restaurant chosen yet: ask the user to pick one
                if (uiStateValues.tradeObjectId == null) {
                    viewModelScope.launch {
                        _menuItemRollEvents.emit(
                            MenuItemRollEvents.OpenRestaurantSelection(
                                menuItemEntity
                            )
                        )
                    }
                } else {
                    viewModelScope.launch {
                        when (val addResult =
                            cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, emptyList())) {
                            is Entity.Success -> {
                                viewModelScope.launch {
                                    _uiEvent.emit(UiEvent.Success)
                                }
                            }

                            is Entity.Error -> {
                                errorHandler.proceed(addResult)
                            }
                        }
                    }
                }
            } else {
                // When the stop list is empty, the item is added whether or not a trade object is
                // known.
                viewModelScope.launch {
                    when (val addResult =
                        cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, emptyList())) {
                        is Entity.Success -> {
                            viewModelScope.launch {
                                _uiEvent.emit(UiEvent.Success)
                            }
                        }

                        is Entity.Error -> {
                            errorHandler.proceed(addResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * This only logs the item; neither state nor events change.
     */
    fun replace(item: ComboCompositionItem) {
        Log.d(viewModelTag, "replace: $item")
    }

    /**
     * The favourite flag in `uiState` changes before the repository call and is not reverted when
     * that call fails.
     */
    fun setFavourite(productId: String, isFavourite: Boolean) {
        Log.d(viewModelTag, "set favourite: $isFavourite")
        _uiState.update {
            it.copy(isFavourite = isFavourite)
        }

        viewModelScope.launch {
            when (val result =
                favouriteProductsRepository.changeFavoriteStatus(productId, isFavourite)) {
                is Entity.Success -> {
                    // On success, the `setFavourite` operation is marked `Succeed`.
                    screenOperationHolder.update {
                        it.copy(
                            setFavourite = it.setFavourite.setExceptionState(
                                OperationState.Succeed,
                            )
                        )
                    }
                }

                is Entity.Error -> {
                    // On failure, the exception state is stored along with a reference to this
                    // method and the same id and flag, so a restart repeats the identical call.
                    screenOperationHolder.update {
                        it.copy(
                            setFavourite = it.setFavourite.update(
                                operationState = result.asExceptionState(),
                                restartOperationParams = RollScreenRestartOperationParams.SetFavouriteOperationParams(
                                    setFavourite = ::setFavourite,
                                    productId = productId,
                                    isFavourite = isFavourite
                                )
                            )
                        )
                    }
                }
            }
        }

    }
}
