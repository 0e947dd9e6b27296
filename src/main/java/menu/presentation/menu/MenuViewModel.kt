/*
 * Drives the menu screen by turning the selected locality, the selected delivery or pickup
 * address, the cart, favourites and the filtered menu into two state flows for the UI, plus a
 * one-shot event flow that asks the screen to open a delivery or restaurant picker. The init block
 * starts one long-lived collector per source. Several collectors write fields of menuUiState
 * through update, so whichever writes a field last wins. City, stories and menu sync rerun on
 * every successful locality emission, and a failure is stored in screenOperationHolder with a
 * lambda that reruns the same load. User actions call navigateTo, emit a MenuScreenEvents value,
 * switch the menu mode or add to the cart.
 */
package menu.presentation.menu

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartHolderInMemoryInteractor
import domain.basic.interactors.LocalitiesInteractor
import domain.basic.interactors.MenuInteractor
import domain.basic.interactors.PromotionInteractor
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.toMutableStateList
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.menu.MenuType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import menu.presentation.mapper.asMenuType
import menu.presentation.menu.exceptions.MenuScreenOperationsHolder
import menu.presentation.menu.exceptions.MenuScreenRestartOperationParams
import menu.presentation.menu.navDestinations.MenuNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.failed
import viewmodels.setExceptionState
import viewmodels.succeed
import viewmodels.update

/**
 * The base class gets MenuNavDestinations.Default as its starting destination and a new
 * MenuScreenOperationsHolder that holds the per-operation error and retry states used below.
 */
class MenuViewModel @Inject constructor(
    private val cartHolderInMemory: CartHolderInMemory,
    private val cartHolderInMemoryInteractor: CartHolderInMemoryInteractor,
    private val authInteractor: AuthInteractor,
    private val deliveryRepository: DeliveryRepository,
    private val localitiesInteractor: LocalitiesInteractor,
    internal val menuInteractor: MenuInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val addressesRepository: AddressesRepository,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<MenuScreenOperationsHolder, MenuNavDestinations>(
    menuViewModelTag,
    errorHandler,
    operationStatesHolder = MenuScreenOperationsHolder(),
    navigationDestinations = MenuNavDestinations.Default
) {

    companion object {
        /**
         * Class.toString prefixes the qualified name with "class ", and that full string is the
         * tag.
         */
        private val menuViewModelTag = MenuViewModel::class.java.toString()
    }

    /**
     * Holds city, stories and favourites. Menu-specific state lives separately in _menuUiState.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Shared target of observeAddresses, observeTradeObjects, initTradeObject, observeCart,
     * observeMenuItems and the tab and add-to-cart actions.
     */
    private val _menuUiState = MutableStateFlow(MenuUiState())
    val menuUiState = _menuUiState.asStateFlow()

    /**
     * No replay, so an event emitted while nothing collects menuUiEvent is dropped rather than
     * delivered later.
     */
    private val _menuUiEvent = MutableSharedFlow<MenuScreenEvents>()
    val menuUiEvent = _menuUiEvent.asSharedFlow()

    /**
     * Only observeAuth assigns this, so at most one favourites collector started there stays
     * active at a time.
     */
    private var favouritesJob: Job? = null

    init {
        // Reload city, stories and menu whenever a locality is selected
        viewModelScope.launch {
            // Error emissions are skipped here. loadCity and loadStories still handle Error
            // because they reread selectedLocality themselves.
            localitiesInteractor.selectedLocalityFlow
                .filter { it is Entity.Success<*> }
                .collectLatest {
                    // Each call launches its own coroutine in viewModelScope and returns at once.
                    // The three loads run concurrently and are not children of this block, so
                    // collectLatest does not cancel them when a new locality arrives.
                    loadCity()
                    loadStories()
                    syncMenuItems()
                }
        }
        // Each observer launches independently, so this call order does not fix the order of their
        // first emissions.
        observeAuth()
        observeAddresses()
        initTradeObject()
        observeMenuItems()
        observeCart()
        observeTradeObjects()
    }

    private fun initTradeObject() = viewModelScope.launch {
        // Only the first trade object is used. An empty list sets currentDeliveryTradeObject to
        // null, and observeAddresses may later overwrite it.
        deliveryRepository.getTradeObjectsFlow()
            .map { tradeObjects -> tradeObjects.firstOrNull() }
            .collectLatest { tradeObject ->
                _menuUiState.update { it.copy(currentDeliveryTradeObject = tradeObject?.id) }
            }
    }

    private fun loadStories(): Job = viewModelScope.launch {
        // Reads the current selectedLocality value at launch instead of the value that triggered
        // the reload.
        when (val locality = localitiesInteractor.selectedLocality) {
            is Entity.Error -> {
                // The retry lambda calls loadStories again, which rereads the locality from
                // scratch.
                screenOperationHolder.update {
                    it.copy(
                        observeStoriesErrorState = it.observeStoriesErrorState.update(
                            operationState = locality.asExceptionState(),
                            restartOperationParams = MenuScreenRestartOperationParams.LoadStoriesOperationParams(
                                observeStories = { loadStories() }
                            )
                        )
                    )
                }
            }
            is Entity.Success -> {
                // A Success with null data passes an empty id.
                promotionInteractor.loadStories(locality.data?.id.orEmpty())
                // Each emission is sorted by story id and copied into a fresh Compose snapshot
                // list, replacing the previous stories.
                promotionInteractor.stories.collectLatest { stories ->
                    _uiState.update { it.copy(stories = stories.sortedBy { story -> story.id }.toMutableStateList()) }
                }
                screenOperationHolder.update {
                    it.copy(
                        observeStoriesErrorState = it.observeStoriesErrorState.setExceptionState(OperationState.Succeed)
                    )
                }
            }
        }
    }

    private fun observeCart() = viewModelScope.launch {
        cartHolderInMemory.getCart().collectLatest { cart ->
            // Servings are left out; the rest become productId-to-amount pairs in cart order.
            _menuUiState.update {
                it.copy(cartItemsProductsIdsAndAmount = cart.items.filter { item -> !item.isServing }
                    .map { item -> item.productId to item.amount }.toImmutableList())
            }
        }
    }

    private fun observeAuth() = viewModelScope.launch {
        // combine re-runs when either authorization or menu mode changes. Each run while
        // authorized starts another observeFavourites collector and cancels the previous one.
        // The trailing collect() is what starts this cold chain.
        authInteractor
            .isAuthorizedFlow
            .combine(menuUiState.map { it.menuMode }.distinctUntilChanged()) { isAuthorized, menuMode ->
                if (isAuthorized) {
                    // Cancelling before reassigning stops the old menu mode's favourites from
                    // overwriting the new ones.
                    favouritesJob?.cancel()
                    favouritesJob = observeFavourites(menuMode)
                }
            }
            .collect()
    }

    private fun observeAddresses() = viewModelScope.launch {
        selectedDeliveryRepository.getSelectedClientAddressFlow().collectLatest { address ->
            _menuUiState.update {
                // Restaurant selection sets pickup fields and Delivery selection sets delivery
                // fields. A null deliveryTradeObjectId keeps the previous delivery trade object,
                // and a null address leaves the state untouched.
                when (address) {
                    is SelectedDeliveryTypeEntity.SelectedRestaurantType -> it.copy(
                        menuMode = MenuMode.Restaurant,
                        orderText = address.tradeObjectEntity?.address,
                        currentPickUpTradeObject = address.tradeObjectId,
                    )
                    is SelectedDeliveryTypeEntity.SelectedDeliveryType -> it.copy(
                        menuMode = MenuMode.Delivery,
                        orderText = address.clientAddressEntity?.displayedName,
                        currentDeliveryTradeObject = address.deliveryTradeObjectId ?: it.currentDeliveryTradeObject,
                    )
                    null -> it
                }
            }
        }
    }

    private fun observeTradeObjects() = viewModelScope.launch {
        // This also writes currentPickUpTradeObject, which observeAddresses sets too. A null
        // address clears it.
        selectedDeliveryRepository.getSelectedClientAddressForRestaurantFlow().collectLatest { address ->
            _menuUiState.update { it.copy(currentPickUpTradeObject = address?.tradeObjectId) }
        }
    }

    fun clearUiEvent() = viewModelScope.launch {
        // Emitting Default replaces the last event so the screen can treat it as consumed.
        _menuUiEvent.emit(MenuScreenEvents.Default)
    }

    private fun observeMenuItems() = viewModelScope.launch {
        menuInteractor.filteredMenuItems.collectLatest { menuItems ->
            // Items keep their incoming order within a category; a sector starts at its header's
            // row in a list with one header before each category's items.
            val sorted = menuItems.sortedBy { item -> item.menuCategory.order }
            // Example: categories A (order 1) with a1, a2 and B (order 2) with b1 give A start
            // 0+0=0 and B start 2+1=3, matching rows headerA, a1, a2, headerB, b1. groupBy keeps
            // first-appearance order, so index counts the headers already placed.
            fun sectorsOf(items: List<MenuItemEntity>) = items.groupBy { item -> item.menuCategory }.entries
                .mapIndexed { index, (category, categoryItems) ->
                    Sector(startIndex = items.indexOf(categoryItems.first()) + index, category = category, items = categoryItems)
                }.toImmutableList()
            // The first emission ends loading. haveAnyFilters is read at that moment, not
            // observed.
            _menuUiState.update {
                it.copy(
                    isLoading = false,
                    haveAnyFilters = menuInteractor.haveAnyFilters(),
                    deliveryMenuItems = sectorsOf(sorted.filter { item -> item.menuItemType == MenuType.DELIVERY }),
                    pickupMenuItems = sectorsOf(sorted.filter { item -> item.menuItemType == MenuType.RESTAURANT }),
                )
            }
        }
    }

    /**
     * Uses plain collect, so the job runs until observeAuth cancels it or the scope ends.
     */
    private fun observeFavourites(
        menuMode: MenuMode
    ) = viewModelScope.launch {
        menuInteractor
            .getFavoriteMainMenuAsyncFlow(menuMode.asMenuType())
            .collect { favourites ->
                _uiState.update { it.copy(favouriteMenuItemEntities = favourites.toMutableStateList()) }
            }
    }

    private fun loadCity(): Job = viewModelScope.launch {
        // The same Error and Success split as loadStories, but on Success the state is marked
        // Succeed before the city name is set.
        when (val locality = localitiesInteractor.selectedLocality) {
            is Entity.Error -> {
                screenOperationHolder.update {
                    it.copy(
                        loadCityErrorState = it.loadCityErrorState.update(
                            operationState = locality.asExceptionState(),
                            restartOperationParams = MenuScreenRestartOperationParams.LoadCityOperationParams(loadCity = { loadCity() })
                        )
                    )
                }
            }
            is Entity.Success -> {
                screenOperationHolder.update {
                    it.copy(
                        loadCityErrorState = it.loadCityErrorState.setExceptionState(OperationState.Succeed)
                    )
                }
                _uiState.update {
                    // A missing locality or name shows an empty city.
                    it.copy(city = locality.data?.name.orEmpty())
                }
            }
        }
    }

    fun onCityClick() {
        navigateTo(MenuNavDestinations.SelectCity)
    }

    fun onFilterClick() {
        navigateTo(MenuNavDestinations.MenuFilters)
    }

    fun onSearchClick() {
        navigateTo(MenuNavDestinations.SearchScreen)
    }

    fun onSelectPromo(storyId: String) {
        // The chosen story id travels as the destination argument.
        navigateTo(MenuNavDestinations.StoriesScreen(storyId))
    }

    fun goSelectDelivery() {
        viewModelScope.launch {
            // A null item means the picker is opened without a pending product to add afterwards.
            _menuUiEvent.emit(MenuScreenEvents.DeliverySelection(null))
        }
    }

    fun goSelectDelivery(menuItemEntity: MenuItemEntity) {
        // A failed lookup and an empty address list both route to GalvoVio. Only a non-empty list
        // emits the picker event carrying the item.
        when (val result = addressesRepository.getClientAddresses()) {
            is Entity.Error -> navigateTo(MenuNavDestinations.GalvoVio)
            is Entity.Success -> {
                if (result.data.isEmpty()) navigateTo(MenuNavDestinations.GalvoVio)
                else viewModelScope.launch { _menuUiEvent.emit(MenuScreenEvents.DeliverySelection(menuItemEntity)) }
            }
        }
    }

    fun goSelectRestaurant() {
        navigateTo(MenuNavDestinations.MapRestaurantRoute)
    }

    fun selectDeliveryTab() {
        // The local mode changes before the repository call, so observeAuth's combine reacts to
        // the new mode at once. The repository then emits through observeAddresses, which may set
        // the mode again.
        _menuUiState.update {
            it.copy(
                menuMode = MenuMode.Delivery
            )
        }
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Delivery)
    }

    fun selectRestaurantTab() {
        _menuUiState.update {
            it.copy(
                menuMode = MenuMode.Restaurant
            )
        }
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Restaurant)
    }

    fun addToCart(
        menuItemEntity: MenuItemEntity
    ) = viewModelScope.launch {
        // Reads one snapshot of menu state, so later changes during this coroutine are not seen.
        val state = menuUiState.value
        when {
            //Ресторан
            state.menuMode != MenuMode.Delivery -> {
                when {
                    // Example: in Restaurant mode, an item with a non-empty stopListUnitIds and no
                    // pickup trade object emits RestaurantSelection and is not added. With an
                    // empty stopListUnitIds it is added even without a trade object.
                    menuItemEntity.stopListUnitIds.isNotEmpty() && state.currentPickUpTradeObject == null -> {
                        _menuUiEvent.emit(MenuScreenEvents.RestaurantSelection(menuItemEntity))
                    }
                    else -> {
                        cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, emptyList())
                    }
                }
            }
            // The Delivery-mode counterpart: a stop-listed item without a delivery trade object
            // opens the delivery picker instead of being added.
            state.currentDeliveryTradeObject == null && menuItemEntity.stopListUnitIds.isNotEmpty() -> {
                _menuUiEvent.emit(MenuScreenEvents.DeliverySelection(menuItemEntity))
            }
            else -> {
                cartHolderInMemoryInteractor.addItemToCart(menuItemEntity, emptyList())
            }
        }
    }

    private fun syncMenuItems(): Job = viewModelScope.launch {
        // The result is handled once per call. Retries come only through the stored restart
        // lambda.
        when (val result = menuInteractor.syncMenuItems()) {
            is Entity.Error -> {
                // failed keeps the error result together with a lambda that reruns syncMenuItems.
                screenOperationHolder.update {
                    it.copy(
                        syncMenuErrorState = it.syncMenuErrorState.failed(
                            result,
                            MenuScreenRestartOperationParams.SyncMenuOperationParams(
                                syncMenuItems = { syncMenuItems() }
                            )
                        )
                    )
                }
            }
            is Entity.Success -> {
                // Clears any earlier sync failure once a later sync succeeds.
                screenOperationHolder.update {
                    it.copy(
                        syncMenuErrorState = it.syncMenuErrorState.succeed()
                    )
                }
            }
        }
    }
}
