/*
 * Drives the screen for a set (combo) menu item. load fetches the item by product id from the menu
 * that matches the selected delivery type. Flows from auth, the selected address and
 * ComboRepository keep UiState current, and addToCart reads one snapshot of that state to put the
 * item and its replacements in the cart. Navigation requests go out on menuItemSetEvents and the
 * added-to-cart signal on a buffered channel. addToCart does nothing until load has filled
 * menuItem, and replacements stay empty unless observeReplacements has been called.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.MenuInteractor
import domain.basic.interactors.MenuProvideInteractor
import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.MenuType
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.ComboRepository
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.exceptions.SetScreenOperationsHolder
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.exceptions.SetScreenRestartOperationParams
import timber.log.Timber
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

/**
 * Calls to RouteNavigator on this view model go to the injected routeNavigator. The base class
 * gets a SetScreenOperationsHolder to track the state of each operation, such as setFavourite.
 */
class MenuItemSetViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val authInteractor: AuthInteractor,
    private val menuInteractor: MenuInteractor,
    internal val comboRepository: ComboRepository,
    internal val deliveryInteractor: DeliveryInteractor,
    internal val menuProvideInteractor: MenuProvideInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    internal val cartOrderInteractor: CartOrderInteractor,
    private val errorHandler: IErrorHandler
) : ImprovedBaseViewModel<SetScreenOperationsHolder>(
    errorHandler,
    viewModelTag,
    SetScreenOperationsHolder()
), RouteNavigator by routeNavigator {

    companion object {
        /**
         * Class.toString adds a "class " prefix to the qualified name, and that string is the tag
         * given to the base class.
         */
        private val viewModelTag = MenuItemSetViewModel::class.java.toString()
    }

    var observeReplacementsJob: Job? = null

    internal val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * This shared flow has no replay, so an event emitted while nothing collects it is lost.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    private val _menuItemSetEvents = MutableSharedFlow<MenuItemSetEvents>()
    val menuItemSetEvents = _menuItemSetEvents.asSharedFlow()

    /**
     * The buffered channel keeps AddedToCart until the UI collects it, and receiveAsFlow hands
     * each event to only one collector.
     */
    internal val _uiEventAddedToCart = Channel<UiEvent>(Channel.BUFFERED)
    val uiEventAddedToCart = _uiEventAddedToCart.receiveAsFlow()

    init {
        observeAuth()
        observeDelivery()
    }

    val mutex = Mutex()

    /**
     * Default replaces a consumed navigation event, but only collectors active at the time receive
     * it.
     */
    fun clearMenuItemSetEvents() = viewModelScope.launch {
        _menuItemSetEvents.emit(MenuItemSetEvents.Default)
    }

    private fun observeAuth() = viewModelScope.launch {
        authInteractor.isAuthorizedFlow().collectLatest { isAuthorized ->
            _uiState.update { it.copy(isAuthorized = isAuthorized) }
        }
    }

    private fun observeDelivery() = viewModelScope.launch {
        // Combining with the menuItem projection makes orderTypeEntity recompute when the item
        // changes. The update triggers the map again, but setting an equal state does not re-emit,
        // so the loop settles.
        combine(
            selectedDeliveryRepository.getSelectedClientAddressFlow(),
            uiState.map { it.menuItem }
        ) { selectedClientAddress, _ ->
            _uiState.update { state ->
                state.copy(
                    orderTypeEntity = when ((selectedClientAddress as? Entity.Success<*>)?.data) {
                        is SelectedDeliveryTypeEntity.SelectedRestaurantType -> OrderTypeEntity.Restaurant
                        is SelectedDeliveryTypeEntity.SelectedDeliveryType -> OrderTypeEntity.Delivery
                        else -> null
                    }
                )
            }
        }.collect()
    }

    /**
     * Each call starts another collector that copies the repository's replacements into UiState.
     */
    fun observeReplacements(selectedComboItem: MenuItemEntity) = viewModelScope.launch {
        comboRepository.getReplacementsStateFlow()
            .collectLatest { replacements ->
                _uiState.update { it.copy(replacements = replacements) }
            }
    }

    fun addToCart() {
        viewModelScope.launch {
            // addToCart works on this one snapshot of the state. If orderTypeEntity is null, for
            // example when the address is still an error, nothing is added.
            val state = uiState.value
            val menuItem = state.menuItem ?: return@launch

            // The edited cart position is removed after a successful add so that the add replaces
            // it instead of duplicating it.

            when (state.orderTypeEntity) {
                OrderTypeEntity.Restaurant -> {
                    // An item with stop-list unit ids and no chosen trade object is not added. For
                    // example, stopListUnitIds ["a"] with tradeObjectId null emits
                    // OpenRestaurantSelection instead.
                    if (menuItem.stopListUnitIds.isNotEmpty() && state.tradeObjectId == null) {
                        _menuItemSetEvents.emit(MenuItemSetEvents.OpenRestaurantSelection(menuItem))
                        return@launch
                    }

                    when (val result = cartOrderInteractor.addMenuItemToCart(menuItem, state.replacements.orEmpty())) {
                        is Entity.Success -> {
                            state.positionKey?.let { cartOrderInteractor.minusCartItemByPositionKey(it) }
                            // Once the replacements are in the cart, they are cleared in the
                            // repository so the next set starts fresh.
                            comboRepository.removeAllReplacements()
                            viewModelScope.launch { _uiEventAddedToCart.send(UiEvent.AddedToCart) }
                        }
                        is Entity.Error -> errorHandler.proceed(result)
                    }
                }
                OrderTypeEntity.Delivery -> {
                    // Delivery checks stoppedType rather than the stop list. Any status other than
                    // AVAILABLE without a trade object sends the user to delivery selection.
                    if (state.tradeObjectId == null && menuItem.stoppedType != ItemStoppedType.AVAILABLE) {
                        _menuItemSetEvents.emit(MenuItemSetEvents.OpenDeliverySelection(menuItem))
                        return@launch
                    }

                    when (val result = cartOrderInteractor.addMenuItemToCart(menuItem, state.replacements.orEmpty())) {
                        is Entity.Success -> {
                            state.positionKey?.let { cartOrderInteractor.minusCartItemByPositionKey(it) }
                            comboRepository.removeAllReplacements()
                            viewModelScope.launch { _uiEventAddedToCart.send(UiEvent.AddedToCart) }
                        }
                        is Entity.Error -> errorHandler.proceed(result)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The isLoading flag is cleared in invokeOnCompletion, so it drops even if the job fails or is
     * cancelled. If loadComboItem returns null, menuItem becomes null.
     */
    fun load(
        productId: String,
        position: String?,
        firstLaunch: Boolean = false
    ) = viewModelScope.launch {
        // A non-null position means an existing cart position is being edited, and addToCart later
        // removes it.
        _uiState.update { it.copy(positionKey = position, isLoading = true) }
        withContext(Dispatchers.IO) {
            val menuItem = loadComboItem(productId)
            _uiState.update { it.copy(menuItem = menuItem) }
            if (firstLaunch) {
                // This runs inside the IO context, so runBlocking ties up an IO thread rather than
                // the main thread.
                restoreReplacements(productId, position)
            }
        }
    }.invokeOnCompletion { _uiState.update { it.copy(isLoading = false) } }

    fun replaceProduct(productId: String) {
        val job = viewModelScope.launch {
            // A null lookup leaves the current menuItem unchanged.
            val replaced = withContext(Dispatchers.IO) { loadComboItem(productId) } ?: return@launch
            _uiState.update { it.copy(menuItem = replaced) }
        }

        viewModelScope.launch {
            job.join()
        }
    }

    /**
     * The menu type follows the selected address. SelectedRestaurantType maps to RESTAURANT,
     * SelectedDeliveryType to DELIVERY and anything else to NONE. An Error result returns null
     * without querying the menu.
     */
    internal fun loadComboItem(productId: String): MenuItemEntity? {
        return when (val selectedDeliveryTypeResult = selectedDeliveryRepository.getSelectedClientAddress()) {
            is Entity.Success -> menuProvideInteractor.getMenuItemByProductIdAndMenuType(
                productId,
                when (selectedDeliveryTypeResult.data) {
                    is SelectedDeliveryTypeEntity.SelectedRestaurantType -> MenuType.RESTAURANT
                    is SelectedDeliveryTypeEntity.SelectedDeliveryType -> MenuType.DELIVERY
                    else -> MenuType.NONE
                }
            )

            is Entity.Error -> null
        }
    }

    fun removeAllComboReplacements() {
        viewModelScope.launch {
            comboRepository.removeAllReplacements()
        }
    }

    // Blocks the calling thread until the replacements are restored
    internal fun restoreReplacements(productId: String, position: String?) = runBlocking {
        // Without a position key the screen starts a new item, so leftover replacements are
        // cleared. With a key they stay as they are in the repository.
        if (position == null) {
            comboRepository.removeAllReplacements()
        }
    }

    fun onReset(comboItemId: String) {
        viewModelScope.launch {
            // Removes the replacement for one combo slot. A running observeReplacements collector
            // carries the change into UiState.
            comboRepository.removeReplacement(comboItemId)
        }
    }

    fun setFavourite(productId: String, isFavourite: Boolean) {
        Timber.d("set favourite: $isFavourite")

        // The favourite flag flips in UiState before the request returns, and the error branch
        // does not revert it.
        _uiState.update {
            it.copy(
                menuItem = it.menuItem?.copy(
                    isFavourite = isFavourite
                )
            )
        }

        viewModelScope.launch {
            when (val rspFavorite = menuInteractor.changeFavoriteStatus(productId, isFavourite)) {
                is Entity.Success -> {
                    // On success the setFavourite operation state is set to Succeed.
                    screenOperationHolder.update {
                        it.copy(
                            setFavourite = setExceptionState(it.setFavourite, OperationState.Succeed)
                        )
                    }
                }
                is Entity.Error -> {
                    // On failure the exception state is stored together with ::setFavourite and
                    // its arguments, so the operation can be rerun with the same values.
                    screenOperationHolder.update {
                        it.copy(
                            setFavourite = update(
                                it.setFavourite,
                                rspFavorite.asExceptionState(),
                                SetScreenRestartOperationParams.SetFavouriteOperationParams(
                                    ::setFavourite,
                                    productId,
                                    isFavourite
                                )
                            )
                        )
                    }
                    Timber.e(rspFavorite.message)
                }
            }
        }
    }

    /**
     * Compares two replacement lists regardless of order. A null starting list counts as
     * unchanged.
     */
    fun isReplacementsTheSame(
        startedReplacements: List<ComboReplacementEntity>?,
        currentReplacements: List<ComboReplacementEntity>
    ): Boolean {
        if (startedReplacements == null) return true
        // Sorting both lists by comboItemId aligns them. For example, started [B, A] and current
        // [A, B] both become [A, B], and the method returns true. Lists of sizes 2 and 1 fail the
        // size check first.
        val sRepl = startedReplacements.sortedBy { it.comboItemId }
        val cRepl = currentReplacements.sortedBy { it.comboItemId }
        val sameSize = sRepl.size == cRepl.size
        return sameSize && cRepl.indices.all { cRepl[it] == sRepl[it] }
    }

    override fun onCleared() {
        // Only drops the reference; coroutines in viewModelScope are cancelled by the base
        // cleanup.
        observeReplacementsJob = null
        super.onCleared()
    }
}
