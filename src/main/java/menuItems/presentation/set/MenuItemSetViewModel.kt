/*
 * Drives a combo (set) item screen: it keeps a UiState flow with the item, its stop status, trade
 * object and replacement choices, a one-shot event flow that asks for a delivery or restaurant
 * choice, and a buffered channel that signals success. At construction it starts collecting auth
 * status and the selected address, and combines the address with the current menuItem so stop
 * status is recomputed when either changes. initItem has to be called to set the item; it restarts
 * observeReplacements under a mutex, and that collector turns the repository's replacements into
 * the priced set composition. addToCart reads one state snapshot and then asks for a trade object
 * choice, applies changed replacements to an existing cart item, or adds the item to the cart.
 */
package menuItems.presentation.set

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.ItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import domain.basic.models.menu.ItemStoppedType
import domain.basic.models.menu.MenuType
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.ComboRepository
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.SelectedDeliveryRepository
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import menuItems.presentation.set.exceptions.SetScreenOperationsHolder
import menuItems.presentation.set.exceptions.SetScreenRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update
import javax.inject.Inject

/**
 * Dependencies come through constructor injection, and a fresh SetScreenOperationsHolder is handed
 * to BaseViewModel, which setFavourite later updates through screenOperationHolder.
 */
class MenuItemSetViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val cartHolderInMemoryInteractor: CartHolderInMemoryInteractor,
    private val favouriteProductsRepository: FavouriteProductsRepository,
    private val comboRepository: ComboRepository,
    private val deliveryInteractor: DeliveryInteractor,
    private val menuRepository: MenuRepository,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val errorHandler: IErrorHandler
) : BaseViewModel<SetScreenOperationsHolder>(
    errorHandler = errorHandler, viewModelTag = viewModelTag, operationStatesHolder = SetScreenOperationsHolder()
) {

    companion object {
        /**
         * Class.toString adds a "class " prefix, so the tag reads "class
         * menuItems.presentation.set.MenuItemSetViewModel".
         */
        private val viewModelTag: String = MenuItemSetViewModel::class.java.toString()
    }

    /**
     * Holds the current replacements collector; initItem cancels it and assigns a new one for each
     * item.
     */
    var observeReplacementsJob: Job? = null

    /**
     * Single source of screen state; update {} applies each change atomically, so concurrent
     * coroutines do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Has no replay and no buffer: when nothing collects, an emitted event is dropped, and when
     * collectors exist, emit suspends until they take it.
     */
    private val _menuItemSetEvents: MutableSharedFlow<MenuItemSetEvents> = MutableSharedFlow()
    val menuItemSetEvents: SharedFlow<MenuItemSetEvents> = _menuItemSetEvents.asSharedFlow()

    /**
     * Buffered channel read through receiveAsFlow: each event reaches one collector and waits in
     * the buffer until one appears.
     */
    private val _uiEventAddedToCart = Channel<UiEvent>(Channel.BUFFERED)
    val uiEventAddedToCart = _uiEventAddedToCart.receiveAsFlow()

    init {
        observeAuth()
        observeDelivery()
    }

    /**
     * Emits the neutral Default event after a navigation event has been handled; like the other
     * events, it is lost if nothing is collecting.
     */
    fun clearMenuItemSetEvents() = viewModelScope.launch {
        _menuItemSetEvents.emit(MenuItemSetEvents.Default)
    }

    /**
     * collectLatest copies every auth value into state; the block does not suspend, so no update
     * is cut short.
     */
    private fun observeAuth() = viewModelScope.launch {
        authInteractor.isAuthorizedFlow.collectLatest { isAuthorized ->
            _uiState.update {
                it.copy(isAuthorized = isAuthorized)
            }
        }
    }

    private fun observeDelivery() = viewModelScope.launch {
        // combine reruns the block on each new address or each uiState emission. A pass that
        // writes equal values produces no new StateFlow emission, so the updates settle.
        combine(
            selectedDeliveryRepository.getSelectedClientAddressFlow(),
            uiState.map { it.menuItem }
        ) { addressEntity, menuItem ->
            if (menuItem == null) {
                // Without an item there is no stop status to compute; a later emission carrying an
                // item reruns the block.
                return@combine
            }
            when (addressEntity) {
                is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                    // A delivery address has no fixed restaurant, so the closest trade object is
                    // fetched and checked against the item's stop list.
                    when (val tradeObjectResult = deliveryInteractor.getClosestTradeObject()) {
                        is Entity.Success -> {
                            val tradeObject = tradeObjectResult.data
                            _uiState.update {
                                it.copy(
                                    isStopped = menuItem.isStopped(
                                        tradeObject
                                    ),
                                    tradeObjectId = tradeObject,
                                    orderTypeEntity = OrderTypeEntity.Delivery,
                                    isFullyStopped = menuItem.isFullyStopped()
                                )
                            }
                        }

                        is Entity.Error -> {
                            // On error only the trade object and order type change and the stop
                            // flags keep their old values; with tradeObjectId null, addToCart may
                            // then open delivery selection.
                            _uiState.update {
                                it.copy(
                                    tradeObjectId = null,
                                    orderTypeEntity = OrderTypeEntity.Delivery
                                )
                            }
                        }
                    }
                }

                is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                    // A restaurant selection carries its own trade object id, so no lookup is
                    // needed.
                    _uiState.update {
                        it.copy(
                            isStopped = menuItem.isStopped(
                                addressEntity.tradeObjectId
                            ),
                            isFullyStopped = menuItem.isFullyStopped(),
                            tradeObjectId = addressEntity.tradeObjectId,
                            orderTypeEntity = OrderTypeEntity.Restaurant
                        )
                    }
                }

                // No selection leaves the state as it is.
                null -> {}
            }
        }.collect()
    }

    /**
     * Guards the cancel-and-replace of observeReplacementsJob in both branches of initItem.
     */
    val mutex = Mutex()
    /**
     * Launches a collector on the repository's replacement list. For each list it loads the
     * replacement products by id, builds the set composition, sums the price differences and
     * writes everything to state. collectLatest drops work on an older list when a newer one
     * arrives.
     */
    fun observeReplacements(
        selectedComboItem: MenuItemEntity
    ) = viewModelScope.launch {
        comboRepository.getReplacementsStateFlow().collectLatest { replacements ->
            val neededProducts = menuRepository.getMenuItemsByProductIds(
                ids = replacements.map { it.replaceWithProductId }
            )
            // If loading the replacement products fails, the composition is built with no
            // replacement products.
            val replacementProducts = when (neededProducts) {
                is Entity.Error -> {
                    emptyList()
                }

                is Entity.Success -> {
                    neededProducts.data
                }
            }
            val modifiedSet = ElementOfSetCompositionEntity.getComboCompositionItems(
                items = selectedComboItem.comboCompositionItems,
                replacements = replacements,
                replacementsMenuItemEntities = replacementProducts
            )
            // Null differences count as zero; for example, +50, null and -20 fold to 30 before
            // nonNegative is applied.
            val totalPrice = modifiedSet.fold(PriceEntity(0)) { acc, elementOfSetCompositionEntity ->
                acc + (elementOfSetCompositionEntity.priceEntityDifference ?: PriceEntity(0))
            }.nonNegative()

            // The elvis keeps the first baseline: startedReplacements is set only while it is
            // null. isReplacementsTheSame reads the old baseline, so the first emission (null)
            // counts as the same. With maxReplacementsCount 3 and one replacement,
            // replacementsLeft is 2.
            _uiState.update {
                it.copy(
                    startedReplacements = (it.startedReplacements ?: replacements).toPersistentList(),
                    replacements = replacements,
                    elementsOfSetComposition = modifiedSet.toPersistentList(),
                    priceDifference = totalPrice,
                    replacementsLeft = selectedComboItem.maxReplacementsCount - replacements.size,
                    isReplacementsTheSame = isReplacementsTheSame(
                        startedReplacements = it.startedReplacements,
                        currentReplacements = replacements
                    )
                )
            }
        }
    }

    /**
     * Adds the current item to the cart, or updates its replacements, from a single snapshot of
     * the state.
     */
    fun addToCart() {
        viewModelScope.launch {
            // Read once, so changes to the state made during the suspending calls below are not
            // seen.
            val state = uiState.value
            val menuItem = state.menuItem
            if (menuItem == null) {
                return@launch
            }
            val tradeObjectId = state.tradeObjectId

            // If no trade object is tied, show the matching selection screen
            when (state.orderTypeEntity) {
                OrderTypeEntity.Delivery -> {
                    // For delivery with no trade object, an item whose stoppedType is not
                    // AVAILABLE first sends the user to choose an address; an AVAILABLE item goes
                    // on without one.
                    if (tradeObjectId == null && menuItem.stoppedType != ItemStoppedType.AVAILABLE) {
                        val openDeliverySelection =
                            MenuItemSetEvents.OpenDeliverySelection(menuItemEntity = menuItem)
                        _menuItemSetEvents.emit(openDeliverySelection)
                        return@launch
                    }
                }

                OrderTypeEntity.Restaurant -> {
                    // For a restaurant, selection is requested only when the item has stop-list
                    // units and no trade object is known.
                    if (menuItem.stopListUnitIds.isNotEmpty() && tradeObjectId == null) {
                        val openRestaurantSelection =
                            MenuItemSetEvents.OpenRestaurantSelection(menuItemEntity = menuItem)
                        _menuItemSetEvents.emit(openRestaurantSelection)
                        return@launch
                    }
                }

                // With no order type known yet, no selection is requested and the code continues.
                null -> {}
            }

            // If this item is a cartItem with changed replacements, make a replacement in the cart.
            val cartItem = state.cartItem
            // Null lists become empty here, so a null baseline with current [r] compares by size
            // and counts as changed. In that case the cart line is updated rather than added
            // again.
            if (
                cartItem != null && !isReplacementsTheSame(
                    startedReplacements = state.startedReplacements ?: emptyList(),
                    currentReplacements = state.replacements ?: emptyList()
                )
            ) {
                cartHolderInMemoryInteractor.makeReplacement(
                    item = cartItem,
                    replacements = state.replacements ?: emptyList()
                )
                // The send runs in its own coroutine, so the outer one returns without waiting;
                // repository replacements are left in place on this path.
                viewModelScope.launch {
                    _uiEventAddedToCart.send(UiEvent.Success)
                }
                return@launch
            }

            // A cart item whose replacements did not change is passed to addItemToCart itself,
            // together with the current replacements.
            val itemEntity = cartItem ?: menuItem

            when (
                val addResult = cartHolderInMemoryInteractor.addItemToCart(
                    item = itemEntity, replacements = state.replacements ?: emptyList()
                )
            ) {
                is Entity.Success -> {
                    // Clearing the repository makes it emit an empty list, which the replacements
                    // collector writes back into state.
                    comboRepository.removeAllReplacements()
                    viewModelScope.launch {
                        _uiEventAddedToCart.send(UiEvent.Success)
                    }
                }

                is Entity.Error -> {
                    // Failures go to the error handler, and no success event is sent.
                    errorHandler.proceed(addResult.asExceptionState())
                }
            }
        }
    }

    /**
     * Lets the screen report success without adding anything to the cart.
     */
    fun succeedWorkInSetScreen() {
        viewModelScope.launch {
            _uiEventAddedToCart.send(UiEvent.Success)
        }
    }


    /**
     * Sets the item behind the screen and starts a replacements collector for it; a cart item is
     * first swapped for its fresh menu entry.
     */
    fun initItem(itemEntity: ItemEntity) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
            when (itemEntity) {
                // Observe replacements for current comboItemEntity-> get products ->create needed set structure
                is MenuItemEntity -> {
                    // Clearing cartItem makes addToCart add a new line rather than change an
                    // existing one.
                    _uiState.update {
                        it.copy(
                            menuItem = itemEntity,
                            cartItem = null
                        )
                    }
                    mutex.withLock {
                        observeReplacementsJob?.cancel()
                        observeReplacementsJob = observeReplacements(selectedComboItem = itemEntity)
                    }
                }

                // If product was from cart, load its comboItem, then observe replacements for it
                is CartItemEntity -> {
                    // Get actual comboEntity to get it ready with actual data (not copy).
                    withContext(Dispatchers.IO) {
                        // If the product is not found, the method returns early: state keeps the
                        // earlier item and no collector is restarted.
                        val comboItemInCartItem = loadComboItem(itemEntity.productId) ?: return@withContext
                        // The baseline comes from the replacements already in state; if they are
                        // null, the new collector's first emission supplies it. isStopped uses
                        // whatever tradeObjectId the state holds at this moment.
                        _uiState.update {
                            it.copy(
                                cartItem = itemEntity,
                                menuItem = comboItemInCartItem,
                                startedReplacements = it.replacements?.toPersistentList(),
                                isStopped = comboItemInCartItem.isStopped(uiState.value.tradeObjectId),
                                isFullyStopped = comboItemInCartItem.isFullyStopped()
                            )
                        }
                        mutex.withLock {
                            observeReplacementsJob?.cancel()
                            observeReplacementsJob = observeReplacements(selectedComboItem = comboItemInCartItem)
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs when the launched coroutine completes, fails or is cancelled. It does not wait
            // for the replacements collector, which is a separate launch.
            _uiState.update {
                it.copy(isLoading = false)
            }
        }
    }


    /**
     * Swaps menuItem for the product found under the current menu type. cartItem and the
     * replacements collector stay as they are, and the menuItem change makes observeDelivery
     * recompute stop status.
     */
    fun replaceProduct(productId: String) {
        val job = viewModelScope.launch {
            val item = loadComboItem(productId) ?: return@launch

            _uiState.update {
                it.copy(
                    menuItem = item
                )
            }
        }
        viewModelScope.launch {
            job.join()
        }
    }

    /**
     * A blocking lookup: the selected address picks the menu type, with any other value mapped to
     * NONE, and a failed address read gives null.
     */
    private fun loadComboItem(productId: String): MenuItemEntity? {
        // Look the product up in the menu of the selected delivery type
        return when (
            val address = selectedDeliveryRepository.getSelectedClientAddress()
        ) {
            is Entity.Success -> address.data.let {
                val menuTypeEntity = when (it) {
                    is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                        MenuType.RESTAURANT
                    }

                    is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                        MenuType.DELIVERY
                    }

                    else -> {
                        MenuType.NONE
                    }
                }
                menuRepository.getMenuItemByProductIdAndMenuType(
                    id = productId,
                    menuType = menuTypeEntity
                )
            }
            is Entity.Error -> {
                null
            }
        }
    }


    /**
     * The repository emits the cleared list, and the running collector rebuilds the composition
     * and price from it.
     */
    fun removeAllComboReplacements() {
        viewModelScope.launch {
            comboRepository.removeAllReplacements()
        }
    }

    /**
     * Removes the replacement for one combo element; the collector then recomputes the set and the
     * price difference.
     */
    fun onReset(comboItemId: String) {
        viewModelScope.launch {
            comboRepository.removeReplacement(
                comboItemId = comboItemId
            )
        }
    }

    /**
     * Shows the new favourite flag in state before the request completes. On failure the operation
     * state stores restart parameters (a reference to this method with the same arguments) so the
     * call can be repeated.
     */
    fun setFavourite(productId: String, isFavourite: Boolean) {
        _uiState.update {
            it.copy(
                menuItem = it.menuItem?.copy(isFavourite = isFavourite)
            )
        }
        viewModelScope.launch {
            when (
                val favouriteStatusResult = favouriteProductsRepository.changeFavoriteStatus(productId, isFavourite)
            ) {
                is Entity.Success -> {
                    // On success, the setFavourite operation is marked Succeed.
                    screenOperationHolder.update {
                        it.copy(
                            setFavourite = it.setFavourite.setExceptionState(
                                OperationState.Succeed
                            )
                        )
                    }
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            setFavourite = it.setFavourite.update(
                                favouriteStatusResult.asExceptionState(),
                                SetScreenRestartOperationParams.SetFavouriteOperationParams(
                                    ::setFavourite, productId, isFavourite
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Order-insensitive comparison: both lists are sorted by hashCode and then compared by size
     * and element by element. A null baseline counts as the same. For example, [a, b] and [b, a]
     * match, while [a] and [a, b] differ in size.
     */
    fun isReplacementsTheSame(
        startedReplacements: List<ReplacementEntity>?,
        currentReplacements: List<ReplacementEntity>
    ): Boolean {
        if (startedReplacements == null) {
            return true
        }
        val sortedStarted = startedReplacements.sortedBy { it.hashCode() }
        val sortedCurrent = currentReplacements.sortedBy { it.hashCode() }
        if (sortedStarted.size != sortedCurrent.size) return false
        for (i in sortedCurrent.indices) {
            if (sortedCurrent[i] != sortedStarted[i]) return false
        }
        return true
    }

    /**
     * Only the reference is dropped here; coroutines in viewModelScope, including this job, are
     * cancelled by the lifecycle library when the ViewModel is cleared.
     */
    override fun onCleared() {
        observeReplacementsJob = null
        super.onCleared()
    }

}
