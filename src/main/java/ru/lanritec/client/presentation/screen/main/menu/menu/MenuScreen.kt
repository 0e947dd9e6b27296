/*
 * Shows the restaurant menu as a category tab row above a product grid under a collapsing toolbar,
 * fed by MenuViewModel's uiState, menuUiState and one-shot menuUiEvent flows. The categories
 * present in the current mode, the favourites flag and the tab offset are all recomputed with
 * remember keys from the view model state. Scrolling the grid changes selectedTab, which then
 * scrolls the tab row to keep that tab centred. Picking a tab scrolls the grid, and while the grid
 * scrolls a Unit is sent into the caller's channel.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.types.menu.MenuCategory
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import ru.lanritec.client.presentation.topappbar.MenuTopAppBar
import utils.animateScrollAndCentralizeItem
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen
import kotlinx.coroutines.launch

/**
 * The three navigation callbacks each receive the MenuItemEntity the user acted on, and the
 * channel only carries a signal, so its receiver learns that scrolling began but nothing about
 * where.
 */
@Composable
fun MenuScreen(
    channel: ImmutableChannel<Unit>,
    onBotOpen: (MenuItemEntity) -> Unit,
    goUnitSelect: (MenuItemEntity) -> Unit,
    openSelectDeliveryAddress: (MenuItemEntity) -> Unit,
    viewModel: MenuViewModel = hiltViewModel(),
) {

    val uiState by viewModel.uiState.collectAsState()
    val menuUiState by viewModel.menuUiState.collectAsState()
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val productListState = rememberLazyGridState()
    // Starts from MenuScreenEvents.Default so the effect below does nothing until the view model
    // emits a real event.
    val events by viewModel.menuUiEvent.collectAsState(MenuScreenEvents.Default)

    // Each event is handled once: after calling navigation the event is cleared, which returns the
    // flow to a state the effect ignores, so recomposition does not open the same screen again.
    LaunchedEffect(key1 = events) {
        if (events != MenuScreenEvents.Default) {
            when (events) {
                is MenuScreenEvents.RestaurantSelection -> {
                    goUnitSelect((events as MenuScreenEvents.RestaurantSelection).menuItemEntity)
                    viewModel.clearUiEvent()
                }

                is MenuScreenEvents.DeliverySelection -> {
                    openSelectDeliveryAddress((events as MenuScreenEvents.DeliverySelection).menuItemEntity)
                    viewModel.clearUiEvent()
                }

                else -> {}
            }
        }
    }
    val menuMode = menuUiState.menuMode
    val pickupMenuItems = menuUiState.pickupMenuItems
    val deliveryMenuItems = menuUiState.deliveryMenuItems
    // Keyed on the mode and both item lists, so switching between delivery and restaurant or
    // receiving new items rebuilds the tab list. For example, if in delivery mode only the Rolls
    // and Drinks sectors have items, the list is those two, ordered by their order field.
    val listOFCategories by remember(menuMode, pickupMenuItems, deliveryMenuItems) {
        val categories = listOf(
            MenuCategory.Combo,
            MenuCategory.Rolls,
            MenuCategory.SushiAndSashimi,
            MenuCategory.WoksAndSoups,
            MenuCategory.SnacksAndSalads,
            MenuCategory.Desserts,
            MenuCategory.Drinks,
            MenuCategory.Goods,
            MenuCategory.ForChildren,
        )
        // Only categories that have items in the current mode, in their display order
        mutableStateOf(
            when (menuUiState.menuMode) {
                MenuMode.Delivery -> {
                    val presentCategories = menuUiState.deliveryMenuItems
                        .filter { it.items.isNotEmpty() }
                        .map { it.category.value }
                        .toSet()
                    categories.filter { presentCategories.contains(it.value) }.sortedBy { it.order }
                }

                MenuMode.Restaurant -> {
                    val presentCategories = menuUiState.pickupMenuItems
                        .filter { it.items.isNotEmpty() }
                        .map { it.category.value }
                        .toSet()
                    categories.filter { presentCategories.contains(it.value) }.sortedBy { it.order }
                }
            }
        )
    }

    // Equals the favourites list size, with an empty list giving 0.
    val favouritesCount by remember(uiState.favouriteMenuItemEntities) {
        mutableIntStateOf(
            value = if (uiState.favouriteMenuItemEntities.isNotEmpty())
                uiState.favouriteMenuItemEntities.size
            else 0
        )
    }
    // Holds true only when at least one favourite exists, and drives both the extra favourites tab
    // and the index shift below.
    val favourites by remember(favouritesCount) {
        mutableStateOf(
            favouritesCount != 0
        )
    }

    // Offset of category tabs when the favourites tab is shown first
    val fixer by remember(favourites) {
        mutableIntStateOf(
            if (favourites) 1 else 0
        )
    }

    // Holds the sectors for the current mode. Their startIndex values are positions in the grid
    // before the favourites block is counted, which is why favouritesCount is added later.
    val menuItemEntities by remember(
        menuUiState.menuMode,
        menuUiState.deliveryMenuItems,
        menuUiState.pickupMenuItems
    ) {
        mutableStateOf(
            when (menuUiState.menuMode) {
                is MenuMode.Delivery -> menuUiState.deliveryMenuItems
                is MenuMode.Restaurant -> menuUiState.pickupMenuItems
            }
        )
    }

    // derivedStateOf makes readers update only when the first visible grid index actually changes,
    // not on every scroll pixel.
    val calculatedIndex by remember {
        derivedStateOf { productListState.firstVisibleItemIndex }
    }

    // Recomputed on every change of the first visible index, so a tab set by a click is replaced
    // once the grid moves. Example with 3 favourites and sectors starting at 0 (Combo) and 5
    // (Rolls): index 9 gives 3 < 9, and 5 + 3 = 8 <= 9, so Rolls is chosen; index 2 gives 3 < 2
    // false, so Favourites is chosen; with no sector matched it falls back to Combo.
    var selectedTab by remember(favourites, menuItemEntities, calculatedIndex) {
        mutableStateOf(value =
        if (
            !favourites ||
            uiState.favouriteMenuItemEntities.size < calculatedIndex
        )
            menuItemEntities.lastOrNull { sector -> sector.startIndex + favouritesCount <= calculatedIndex }?.category
                ?: MenuCategory.Combo else MenuCategory.Favourites)
    }

    // Built once with no keys. Each call launches a coroutine in the screen scope that hands the
    // chosen category, the grid state, the menu state and the favourites to selectProductTypeTab,
    // which moves the grid.
    val selectProductTypeTab by remember {
        mutableStateOf<(MenuCategory) -> Unit>({ menuCategory ->
            scope.launch {
                selectProductTypeTab(
                    menuItemCategory = menuCategory,
                    listState = productListState,
                    menuUiState = menuUiState,
                    favourites = uiState.favouriteMenuItemEntities
                )
            }
        })
    }

    val isScrolling = productListState.isScrollInProgress

    // Keyed on the scrolling flag, so it sends one Unit when a scroll begins and nothing when it
    // ends.
    LaunchedEffect(isScrolling) {
        if (productListState.isScrollInProgress) channel.channel.send(Unit)
    }

    // Keeps the selected tab centred in the category row. The shift by fixer accounts for the
    // favourites tab at position 0. Favourites is not in the category list, so indexOfFirst gives -1 and the row
    // is not scrolled.
    LaunchedEffect(key1 = selectedTab, key2 = fixer) {
        // The favourites tab is never in listOFCategories, so selecting it gives -1 and skips the
        // scroll.
        val index = when (menuUiState.menuMode) {
            is MenuMode.Delivery -> {
                listOFCategories.indexOfFirst { it == selectedTab }
            }

            is MenuMode.Restaurant -> {
                listOFCategories.indexOfFirst { it == selectedTab }
            }

            else -> null
        }
        // Example: with favourites present (fixer 1) and Rolls at index 1 of the category list,
        // the row centres item 2, because favourites sits at position 0.
        if (index != -1 && index != null) listState.animateScrollAndCentralizeItem(
            index = index + fixer, coroutineScope = scope
        )
    }

    // Wraps the whole screen so failures reported by the view model are shown by the decorator of
    // the HandleBadWorkException type instead of this content.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        model = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MenuTopAppBar(
                city = uiState.city,
                onCityClick = viewModel::onCityClick,
                onSearchClick = viewModel::onSearchClick,
                onFilterClick = viewModel::onFilterClick,
                haveAnyFilters = menuUiState.haveAnyFilters
            )
            // ExitUntilCollapsed lets the grid's scroll collapse the toolbar area fully before the
            // grid itself scrolls.
            CollapsingToolbarScaffold(
                modifier = Modifier.fillMaxSize(),
                state = toolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    CompositionLocalProvider(LocalMenuUiState provides menuUiState) {
                        MenuTopSector(
                            onInfoModeChange = viewModel::onInfoModeChange,
                            app = menuUiState.application,
                            selectedTimeListGroupId = uiState.selectedTimeListGroupId,
                            onSelectTimeListGroup = viewModel::selectTimeSlot
                        )
                    }
                }, body = {
                    CompositionLocalProvider(value = LocalMenuUiState provides menuUiState) {
                        // The grid and category row states are passed down so MenuBody scrolls the
                        // same lists this screen watches. A tab click both starts the grid scroll
                        // and sets selectedTab at once, so the row highlights the tab before the
                        // scroll finishes.
                        MenuBody(
                            model = viewModel,
                            menuUiState = menuUiState,
                            listState = productListState,
                            categoryListState = listState,
                            listOfCategories = listOFCategories,
                            selectedTab = selectedTab,
                            hasFavourites = favourites,
                            onSelectTypeTab = { newTab ->
                                selectProductTypeTab(newTab)
                                selectedTab = newTab
                            },
                            navigateToBot = onBotOpen,
                            navigateToUnitSelect = goUnitSelect,
                            coroutineScope = scope,
                            favouriteProducts = uiState.favouriteMenuItemEntities,
                            onToggleFavourite = viewModel::handleToggleProductFavourite,
                            onTabVisible = { visibleTab ->
                                selectedTab = visibleTab
                            },
                        )
                    }
                }
            )
        }
    }
}
