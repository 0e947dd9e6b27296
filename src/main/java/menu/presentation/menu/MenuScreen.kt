/*
 * Renders the menu screen by collecting the view model's UI and menu states and deriving three
 * things from them: the visible category tabs, the favourites offset, and the highlighted tab,
 * which follows the grid's scroll position. These values go to the top bar, the collapsing toolbar
 * and the body. Side effects run in LaunchedEffect blocks: a scroll-to-top request from bottom
 * navigation, one-shot navigation events from the view model, scroll starts (which send a Unit on
 * the channel), and tab changes (which centre the category row). One grid state is shared by the
 * body, the tab tracker and the tab-tap callback, so scrolling moves the highlight and tapping a
 * tab moves the grid.
 */
package menu.presentation.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import domain.basic.models.immutableObjects.ImmutableChannel
import domain.basic.models.immutableObjects.send
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.menu.MenuCategory
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import menu.presentation.menu.navDestinations.MenuNavDestinations
import menu.sharedFiles.BottomNavigationMenuViewModel
import utils.animateScrollAndCentralizeItem
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * No route is opened here directly: every navigation goes through a callback parameter, either
 * from a view model event or from the decorator's destination actions.
 */
@Composable
fun MenuScreen(
    channel: ImmutableChannel<Unit>,
    onBotOpen: (menuItemModal: MenuItemEntity) -> Unit,
    goUnitSelect: (menuItemModal: MenuItemEntity) -> Unit,
    openSelectDeliveryAddress: (menuItemModal: MenuItemEntity?) -> Unit,
    viewModel: MenuViewModel,
    bottomNavigationMenuViewModel: BottomNavigationMenuViewModel,
    navigateToSelectCity: () -> Unit,
    navigateToSearchScreen: () -> Unit,
    navigateToGalvoVio: () -> Unit,
    navigateToMapRestaurantRoute: () -> Unit,
    navigateToStoriesScreen: (String) -> Unit,
    navigateToMenuFilters: () -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState()
    val menuUiState = viewModel.menuUiState.collectAsState()
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    val categoryListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberLazyGridState()

    val shouldScrollToTop by bottomNavigationMenuViewModel.scrollMenuToTop.collectAsState()
    // Keyed on the flag, so the block reruns whenever the flag changes. When the flag is true, it
    // scrolls the grid to item 0, expands the collapsing toolbar, and then asks the view model to
    // clear the request.
    LaunchedEffect(shouldScrollToTop) {
        if (shouldScrollToTop) {
            scrollState.animateScrollToItem(0)
            toolbarState.toolbarState.expand()
            bottomNavigationMenuViewModel.clearMenuScrollToTopState()
        }
    }

    val menuUiEvent = viewModel.menuUiEvent.collectAsState(MenuScreenEvents.Default)
    // Each non-Default event calls its navigation callback with the event's menu item and then
    // asks the view model to clear the event. Default does nothing.
    LaunchedEffect(menuUiEvent.value) {
        when (val event = menuUiEvent.value) {
            MenuScreenEvents.Default -> Unit
            is MenuScreenEvents.RestaurantSelection -> {
                goUnitSelect(event.menuItemEntity)
                viewModel.clearUiEvent()
            }

            is MenuScreenEvents.DeliverySelection -> {
                openSelectDeliveryAddress(event.menuItemEntity)
                viewModel.clearUiEvent()
            }
        }
    }

    // Takes the sectors for the current mode, keeps categories that have at least one item, and
    // filters a fixed list of nine categories against them, sorted by order. Example: if delivery
    // has non-empty Rolls and Drinks and an empty Desserts sector, the result is Rolls and Drinks.
    // Favourites is never part of this list.
    val listOfCategories by remember(
        menuUiState.value.menuMode,
        menuUiState.value.pickupMenuItems,
        menuUiState.value.deliveryMenuItems
    ) {
        val sectors = when (menuUiState.value.menuMode) {
            MenuMode.Delivery -> menuUiState.value.deliveryMenuItems
            MenuMode.Restaurant -> menuUiState.value.pickupMenuItems
        }
        val sectorValues = sectors
            .filter { it.items.isNotEmpty() } // Проверка на пустоту
            .map { it.category.value }
            .toSet() // Set для быстрого поиска

        mutableStateOf(
            listOf(
                MenuCategory.Combo,
                MenuCategory.Rolls,
                MenuCategory.SushiAndSashimi,
                MenuCategory.WoksAndSoups,
                MenuCategory.SnacksAndSalads,
                MenuCategory.Desserts,
                MenuCategory.Drinks,
                MenuCategory.Goods,
                MenuCategory.ForChildren
            ).filter { menuCategory -> menuCategory.value in sectorValues }
                .sortedBy { it.order }
        )
    }

    val favouriteMenuItemEntities = uiState.value.favouriteMenuItemEntities
    // Equals the favourites list size, and 0 when the list is empty.
    val favouritesCount by remember(favouriteMenuItemEntities) {
        mutableIntStateOf(
            if (uiState.value.favouriteMenuItemEntities.isNotEmpty()) uiState.value.favouriteMenuItemEntities.size else 0
        )
    }
    val hasFavourites by remember(favouritesCount) {
        mutableStateOf(favouritesCount != 0)
    }
    // Offset of 1 when a favourites tab leads the category row, 0 otherwise. The tab-scroll effect
    // below adds it to sector indexes.
    val correctTabs by remember(hasFavourites) {
        mutableIntStateOf(if (hasFavourites) 1 else 0)
    }

    val currentMenuItems by remember(
        menuUiState.value.menuMode,
        menuUiState.value.deliveryMenuItems,
        menuUiState.value.pickupMenuItems
    ) {
        mutableStateOf(
            when (menuUiState.value.menuMode) {
                is MenuMode.Delivery -> menuUiState.value.deliveryMenuItems
                is MenuMode.Restaurant -> menuUiState.value.pickupMenuItems
            }
        )
    }

    // derivedStateOf lets readers react only when the first visible index actually changes, not on
    // every scroll pixel.
    val firstVisibleItemIndex = remember { derivedStateOf { scrollState.firstVisibleItemIndex } }
    // Shows Favourites while favourites exist and the first visible grid index is at most their
    // count. Otherwise it picks the last sector whose startIndex, shifted by favouritesCount, is
    // at or before that index, falling back to Combo. Example: with 3 favourites and Rolls
    // starting at 5, a first index of 9 gives Rolls (5+3=8≤9), while an index of 3 gives
    // Favourites.
    val currentTab by remember(hasFavourites, currentMenuItems, firstVisibleItemIndex.value) {
        mutableStateOf(
            if (hasFavourites.not() || uiState.value.favouriteMenuItemEntities.size < firstVisibleItemIndex.value) {
                currentMenuItems
                    .findLast { it.startIndex + favouritesCount <= firstVisibleItemIndex.value } // проверка, что мы дошли до последнего обхекта каждой категории
                    ?.category
                    ?: MenuCategory.Combo
            } else {
                MenuCategory.Favourites
            }
        )
    }

    // Remembered once with no keys. The lambda captures the State holders and reads their values
    // only when a tab is tapped, so each launch scrolls the grid using the current menu and UI
    // state.
    val selectProductTypeTab by remember {
        mutableStateOf<(MenuCategory) -> Unit>({ category: MenuCategory ->
            coroutineScope.launch {
                menuScreenSelectProductTypeTab(
                    menuUiState.value,
                    category,
                    scrollState,
                    uiState.value
                )
            }
        })
    }

    // Keyed on the scrolling flag, so a Unit is sent once each time scrolling starts, not on every
    // frame.
    LaunchedEffect(scrollState.isScrollInProgress) {
        if (scrollState.isScrollInProgress) channel.send(Unit)
    }

    // Finds the current tab's sector index for the active mode and adds correctTabs so the index
    // matches the category row. Example: Rolls at sector 1 with favourites shown centres item 2.
    // Favourites has no sector, so indexOfFirst returns -1 and the row is not scrolled.
    LaunchedEffect(currentTab, correctTabs) {
        val sectors = when (menuUiState.value.menuMode) {
            is MenuMode.Delivery -> menuUiState.value.deliveryMenuItems
            is MenuMode.Restaurant -> menuUiState.value.pickupMenuItems
        }
        val tabIndex = sectors.indexOfFirst { it.category == currentTab }
        if (tabIndex != -1) {
            categoryListState.animateScrollAndCentralizeItem(tabIndex + correctTabs, coroutineScope)
        }
    }

    // The decorator wraps the content with exception handling and turns each MenuNavDestinations
    // value into the matching navigation callback. StoriesScreen passes its story id, and Default
    // is ignored.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = { event ->
            when (event) {
                MenuNavDestinations.SelectCity -> navigateToSelectCity()
                MenuNavDestinations.SearchScreen -> navigateToSearchScreen()
                MenuNavDestinations.GalvoVio -> navigateToGalvoVio()
                MenuNavDestinations.MapRestaurantRoute -> navigateToMapRestaurantRoute()
                MenuNavDestinations.MenuFilters -> navigateToMenuFilters()
                is MenuNavDestinations.StoriesScreen -> {
                    navigateToStoriesScreen(event.storyId)
                }
                MenuNavDestinations.Default -> Unit
            }
        },
        content = {
            Column(
                Modifier.fillMaxSize(),
                Arrangement.SpaceEvenly,
                Alignment.CenterHorizontally
            )
            {
                // City, filter and search taps go straight to view model handlers. The filter
                // indicator comes from the menu state.
                MenuTopAppBar(
                    city = uiState.value.city,
                    onCityClick = viewModel::onCityClick,
                    onFilterClick = viewModel::onFilterClick,
                    onSearchClick = viewModel::onSearchClick,
                    haveAnyFilters = menuUiState.value.haveAnyFilters
                )
                // ExitUntilCollapsed collapses the toolbar as the body scrolls. The toolbar state
                // here is the same one expanded by the scroll-to-top effect, and the body gets the
                // shared grid state, the category row state and the tab-tap callback.
                CollapsingToolbarScaffold(
                    Modifier.fillMaxSize(),
                    toolbarState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbar = {
                        MenuToolbar(
                            viewModel = viewModel,
                            menuUiState = menuUiState.value,
                            uiState = uiState.value
                        )
                    },
                    body = {
                        MenuBody(
                            categoryNavigationListState = categoryListState,
                            hasFavourites = hasFavourites,
                            currentTab = currentTab,
                            coroutineScope = coroutineScope,
                            lazyGridState = scrollState,
                            listOfCategories = listOfCategories,
                            uiState = uiState.value,
                            menuUiState = menuUiState.value,
                            viewModel = viewModel,
                            goUnitSelect = goUnitSelect,
                            onBotOpen = onBotOpen,
                            selectProductTypeTab = selectProductTypeTab
                        )
                    },
                )
            }

        }
    )
}
