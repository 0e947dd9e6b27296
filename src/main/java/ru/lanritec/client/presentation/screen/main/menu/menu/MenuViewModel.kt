/*
 * Drives the menu screen. On creation it starts long-lived coroutines in viewModelScope that
 * follow the selected locality, trade objects, auth state, addresses, menu items and cart, and
 * each emission goes to a collector or combiner function. The screen calls loadStories, loadCity,
 * observeFavourites and syncMenuItems on demand, and their outcomes are written into the
 * operations holder from ImprovedBaseViewModel, with restart parameters on error so the operation
 * can be retried. State reaches the UI through two StateFlows, while one-off requests such as
 * choosing a delivery address or restaurant go out through a SharedFlow.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import galvoVio.router.GalvoVioEntry
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.FeatureEntry
import common.router.old.RouteNavigator
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.LocalitiesInteractor
import domain.basic.interactors.MenuInteractor
import domain.basic.interactors.PromotionInteractor
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import menuFilter.router.MenuFilterEntry
import ru.lanritec.client.presentation.screen.main.contacts.map.MapRestaurantsRoute
import ru.lanritec.client.presentation.screen.main.menu.mapper.asMenuType
import ru.lanritec.client.presentation.screen.main.menu.menu.exceptions.MenuScreenOperationsHolder
import ru.lanritec.client.presentation.screen.main.menu.menu.exceptions.MenuScreenRestartOperationParams
import ru.lanritec.client.presentation.screen.main.menu.search.SearchRoute
import ru.lanritec.client.presentation.screen.select_city.SelectCityRoute
import ru.lanritec.client.presentation.screen.stories.SlideScreenRoute
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.failed
import viewmodels.setExceptionState
import viewmodels.succeed
import viewmodels.update

/**
 * Implements RouteNavigator by delegating to routeNavigator, so every navigateToRoute call in this
 * class is forwarded to that injected instance.
 */
class MenuViewModel @Inject constructor(

    private val routeNavigator: RouteNavigator,

    private val authInteractor: AuthInteractor,

    private val cartOrderInteractor: CartOrderInteractor,

    private val deliveryRepository: DeliveryRepository,

    private val localitiesInteractor: LocalitiesInteractor,

    internal val menuInteractor: MenuInteractor,

    private val promotionInteractor: PromotionInteractor,

    private val selectedDeliveryRepository: SelectedDeliveryRepository,

    private val addressesRepository: AddressesRepository,

    private val destinations: @JvmSuppressWildcards Map<Class<out FeatureEntry>, FeatureEntry>,

    errorHandler: IErrorHandler

) : ImprovedBaseViewModel<MenuScreenOperationsHolder>(
    errorHandler,
    menuViewModelTag, MenuScreenOperationsHolder()
), RouteNavigator by routeNavigator {

    companion object {
        /**
         * Class.toString() yields the class name prefixed with "class "; the result is passed to
         * the base class as its tag.
         */
        private val menuViewModelTag: String = MenuViewModel::class.java.toString()
    }

    /**
     * The mutable holders stay private and only read-only views are exposed, so state changes only
     * through this class.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val _menuUiState = MutableStateFlow(MenuUiState())
    val menuUiState = _menuUiState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects is
     * dropped, and emit suspends until the current collectors have taken it.
     */
    private val _menuUiEvent = MutableSharedFlow<MenuScreenEvents>()
    val menuUiEvent = _menuUiEvent.asSharedFlow()

    init {
        // Runs until the view model is cleared; collectLatest cancels the collector's unfinished
        // work for a previous locality when a new one arrives.
        viewModelScope.launch {
            localitiesInteractor
                .getSelectedLocalityFlow()
                .filterSelectedLocality()
                .collectLatest(selectedLocalityCollector())
        }

        // Each of these launches its own coroutine, so they run concurrently and none waits for
        // another to start or finish.
        observeAuth()
        observeAddresses()
        initTradeObject()
        observeMenuItems()
        observeCart()
        observeTradeObjects()
    }

    private fun initTradeObject() = viewModelScope.launch {
        // Trade objects are mapped before reaching the collector, and collectLatest drops the
        // collector's unfinished work when a newer value arrives.
        deliveryRepository
            .getTradeObjectsFlow()
            .mapTradeObjects()
            .collectLatest(tradeObjectsCollector())
    }

    /**
     * Load stories for promotions.
     */
    internal fun loadStories() = viewModelScope.launch {
        // Any result other than Success or Error ends the call without touching the stories error
        // state.
        val selectedLocalityResponse = localitiesInteractor.getSelectedLocality()

        if (selectedLocalityResponse !is Entity.Success) {
            if (selectedLocalityResponse is Entity.Error) {
                screenOperationHolder.update {
                    it.copy(
                        observeStoriesErrorState = it.observeStoriesErrorState.update(
                            selectedLocalityResponse.asExceptionState(),
                            MenuScreenRestartOperationParams.LoadStoriesOperationParams(reloadStoriesAction())
                        )
                    )
                }
            }

            return@launch
        }

        // Stories are loaded for the selected locality's id first, and only then is the stories
        // flow obtained and collected.
        promotionInteractor.loadStories(selectedLocalityResponse.data.id)

        val stories = promotionInteractor.getStories()

        // collectLatest suspends for as long as the stories flow is active, so the success state
        // below is set only after that flow completes.
        stories.collectLatest(storiesCollector())

        screenOperationHolder.update {
            it.copy(
                observeStoriesErrorState = it.observeStoriesErrorState.setExceptionState(OperationState.Succeed)
            )
        }
    }

    /**
     * Observe cart.
     */
    private fun observeCart() = viewModelScope.launch {
        cartOrderInteractor.cart.collectLatest(cartCollector())
    }

    /**
     * Observe auth state.
     */
    private fun observeAuth() = viewModelScope.launch {
        // combine emits only after both the auth flow and the mapped menu state have emitted once,
        // then again whenever either changes. distinctUntilChanged keeps repeated equal mapped
        // values from re-triggering the combiner. The terminal collect() discards results, so the
        // work happens inside authCombiner.
        authInteractor
            .isAuthorizedFlow()
            .combine(
                menuUiState
                    .mapMenuUiState()
                    .distinctUntilChanged(),
                authCombiner()
            )
            .collect()
    }

    /**
     * Observe selected client address state.
     */
    private fun observeAddresses() = viewModelScope.launch {
        selectedDeliveryRepository.selectedClientAddressFlow.collectLatest(selectedAddressCollector())
    }

    /**
     * Observe selected client address for restaurant.
     */
    private fun observeTradeObjects() = viewModelScope.launch {
        // Follows the address chosen for restaurant pickup, separately from the delivery address
        // observed in observeAddresses.
        selectedDeliveryRepository.selectedClientAddressForRestaurantFlow
            .collectLatest(restaurantAddressCollector())
    }

    /**
     * Clear ui event.
     */
    fun clearUiEvent() = viewModelScope.launch {
        // Resets the event stream to Default; with no replay, only collectors active at this
        // moment receive it.
        _menuUiEvent.emit(MenuScreenEvents.Default)
    }

    /**
     * Observe menu items.
     */
    private fun observeMenuItems() = viewModelScope.launch {
        menuInteractor
            .filteredMenuItems
            .collectLatest(menuItemsCollector())
    }

    /**
     * Observe favourites.
     */
    internal fun observeFavourites(menuMode: MenuMode) = viewModelScope.launch {
        // Uses collect rather than collectLatest, so each emission is handled in full before the
        // next, and each call starts another coroutine.
        menuInteractor
            .getFavoriteMainMenuAsyncFlow(menuMode.asMenuType())
            .collect(favouritesCollector())
    }

    /**
     * Load selected city.
     */
    internal fun loadCity() = viewModelScope.launch {
        val selectedLocalityResponse = localitiesInteractor.getSelectedLocality()

        // Success stores the city name and marks the load as succeeded; Error records the
        // exception together with a reload action; any other result changes nothing.
        if (selectedLocalityResponse is Entity.Success) {
            screenOperationHolder.update {
                it.copy(
                    loadCityErrorState = it.loadCityErrorState.setExceptionState(OperationState.Succeed)
                )
            }

            _uiState.update { it.copy(cityName = selectedLocalityResponse.data.name) }
        } else if (selectedLocalityResponse is Entity.Error) {
            screenOperationHolder.update {
                it.copy(
                    loadCityErrorState = it.loadCityErrorState.update(
                        selectedLocalityResponse.asExceptionState(),
                        MenuScreenRestartOperationParams.LoadCityOperationParams(reloadCityAction())
                    )
                )
            }
        }
    }

    /**
     * On city click.
     */
    fun onCityClick() = navigateToRoute(SelectCityRoute.getRoute())

    /**
     * On filter click.
     */
    fun onFilterClick() {
        (destinations[MenuFilterEntry::class.java] as? MenuFilterEntry
            ?: error("Unable to find '${MenuFilterEntry::class.java}' destination."))
            .let { navigateToRoute(it.destination()) }
    }

    /**
     * On search click.
     */
    fun onSearchClick() = navigateToRoute(SearchRoute.getRoute())

    /**
     * On promo click.
     * @param storyId Selected story id.
     */
    fun onSelectPromo(storyId: String) {
        // The chosen story id is put into the route so the story screen opens at that story.
        navigateToRoute(SlideScreenRoute.setStartStoryId(storyId))
    }

    /**
     * Go select delivery address.
     */
    fun goSelectDelivery() {
        viewModelScope.launch {
            // A null item means the selection is not tied to a product waiting to be added.
            _menuUiEvent.emit(MenuScreenEvents.DeliverySelection(null))
        }
    }

    /**
     * Go select delivery address, or to address editing when there are no addresses.
     */
    fun goSelectDelivery(menuItemEntity: MenuItemEntity) {
        // Read synchronously on the caller's thread, without launching a coroutine.
        val clientAddresses = addressesRepository.getClientAddresses()

        if (clientAddresses is Entity.Success) {
            // Both a Success with an empty list and an Error lead to address editing through
            // GalvoVioEntry. A non-empty list emits a selection event carrying the item, and any
            // other result does nothing.
            if (clientAddresses.data.isEmpty()) {
                navigateToRoute(GalvoVioEntry.destination())
            } else {
                viewModelScope.launch {
                    _menuUiEvent.emit(MenuScreenEvents.DeliverySelection(menuItemEntity))
                }
            }
        } else if (clientAddresses is Entity.Error) {
            navigateToRoute(GalvoVioEntry.destination())
        }
    }

    /**
     * Go to restaurants.
     */
    fun goSelectRestaurant() = navigateToRoute(MapRestaurantsRoute.getRoute())

    /**
     * Select delivery tab.
     */
    fun selectDeliveryTab() {
        // The local mode is updated before the repository, so menuUiState reflects the tab at
        // once; addToCart decides its branch from this mode.
        _menuUiState.update { it.copy(menuMode = MenuMode.Delivery) }
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Delivery)
    }

    /**
     * Select restaurant tab.
     */
    fun selectRestaurantTab() {
        _menuUiState.update { it.copy(menuMode = MenuMode.Restaurant) }
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Restaurant)
    }

    /**
     * Add item to cart.
     */
    fun addToCart(menuItemEntity: MenuItemEntity) = viewModelScope.launch {
        // This is a snapshot taken when the coroutine runs, so changes made later during this call
        // are not seen.
        val menuUiState = menuUiState.value

        // In Delivery mode the item is added unless no delivery trade object is set and the item
        // has stop-list unit ids; in that case delivery selection is requested instead. In any
        // other mode, an item with stop-list ids needs a pickup trade object first or restaurant
        // selection is requested, and items without stop-list ids are always added. Example:
        // Restaurant mode, stopListUnitIds = [a], currentPickUpTradeObject null, so a
        // RestaurantSelection event is emitted and nothing is added.
        if (menuUiState.menuMode == MenuMode.Delivery) {
            if (menuUiState.currentDeliveryTradeObject == null
                && menuItemEntity.stopListUnitIds.isNotEmpty()
            ) {
                _menuUiEvent.emit(MenuScreenEvents.DeliverySelection(menuItemEntity))
            } else {
                cartOrderInteractor.addMenuItemToCartByProductId(menuItemEntity.productId)
            }
        } else if (menuItemEntity.stopListUnitIds.isNotEmpty()) {
            if (menuUiState.currentPickUpTradeObject == null) {
                _menuUiEvent.emit(MenuScreenEvents.RestaurantSelection(menuItemEntity))
            } else {
                cartOrderInteractor.addMenuItemToCartByProductId(menuItemEntity.productId)
            }
        } else {
            cartOrderInteractor.addMenuItemToCartByProductId(menuItemEntity.productId)
        }
    }

    /**
     * Sync menu items.
     */
    internal fun syncMenuItems() = viewModelScope.launch {
        // On success the sync state is marked succeeded. On error the sync state keeps the failed
        // result and a resync action, so the operation can be restarted. Other result types are
        // ignored.
        when (val result = menuInteractor.syncMenuItems()) {
            is Entity.Success -> screenOperationHolder.update {
                it.copy(syncMenuErrorState = it.syncMenuErrorState.succeed())
            }
            is Entity.Error -> screenOperationHolder.update {
                it.copy(
                    syncMenuErrorState = it.syncMenuErrorState.failed(
                        result,
                        MenuScreenRestartOperationParams.SyncMenuOperationParams(resyncMenuItemsAction())
                    )
                )
            }
            else -> Unit
        }
    }
}
