/*
 * Builds the two Compose parts of the menu screen's collapsing-toolbar layout.
 * MenuScreenCollapsingContent fills the toolbar with the order-type switcher, a divider and the
 * stories strip, and wires their callbacks to MenuViewModel. MenuScreenTabsAndGridContent is the
 * scaffold body: a horizontal category tab row above a product grid. Both read their state through
 * State holders, so reading .value during composition recomposes them when that state changes.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.types.menu.MenuCategory

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScope

import ru.lanritec.client.presentation.common.divider
import ru.lanritec.client.presentation.screen.main.menu.MenuTypeSwitcherMenuSector
import ru.lanritec.client.presentation.screen.main.menu.StoriesMenuSector

class MenuScreenCollapsingContent(
    private val viewModel: MenuViewModel,
    private val menuUiState: State<MenuUiState>,
    private val uiState: State<UiState>
) {

    /**
     * Declared on CollapsingToolbarScope because pin and road exist only in that scope.
     */
    @Composable
    fun CollapsingToolbarScope.invoke() {
        // An empty Box with pin, so it stays fixed while the toolbar collapses, unlike the
        // road-aligned column below.
        Box(
            modifier = Modifier
                .pin()
        )
        // road takes the collapsed and then the expanded alignment, and both are BottomEnd, so the
        // column stays anchored bottom-end in either state.
        Column(
            modifier = Modifier
                .road(Alignment.BottomEnd, Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A method reference is a new object on each recomposition; remember keyed on
            // viewModel passes the same lambda until the view model changes, so the switcher can
            // skip recomposing.
            MenuTypeSwitcherMenuSector(
                menuMode = menuUiState.value.menuMode,
                goSelectDelivery = remember(viewModel) { viewModel::goSelectDelivery },
                selectDeliveryTab = remember(viewModel) { viewModel::selectDeliveryTab },
                goSelectRestaurant = remember(viewModel) { viewModel::goSelectRestaurant },
                selectRestaurantTab = remember(viewModel) { viewModel::selectRestaurantTab },
                orderText = menuUiState.value.orderText
            )
            divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            StoriesMenuSector(
                stories = uiState.value.stories,
                onSelectPromo = remember(viewModel) { viewModel::onSelectPromo }
            )
        }
    }
}

/**
 * Implements the scaffold body's function type, so an instance can be passed directly as
 * CollapsingToolbarScaffold content; the MutableState fields belong to the caller and are shared
 * with categoryTabs.
 */
internal class MenuScreenTabsAndGridContent(
    private val categoryListState: LazyListState,
    private val scrollState: LazyGridState,
    private val hasFavourites: MutableState<Boolean>,
    private val uiState: State<UiState>,
    private val menuUiState: State<MenuUiState>,
    private val viewModel: MenuViewModel,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val currentTab: MutableState<MenuCategory>,
    private val listOfCategories: MutableState<List<MenuCategory>>,
    private val selectProductTypeTab: MutableState<(MenuCategory) -> Unit>
) : @Composable CollapsingToolbarScaffoldScope.() -> Unit {
    /**
     * The extension receiver of the implemented function type arrives here as the ordinary
     * scaffoldScope parameter.
     */
    @Composable
    override fun invoke(scaffoldScope: CollapsingToolbarScaffoldScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // categoryTabs gets the grid's scrollState and the coroutine scope along with the tab
            // state, so tab code works on the same scroll position the grid uses.
            LazyRow(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxWidth(),
                state = categoryListState,
                verticalAlignment = Alignment.CenterVertically,
                content = categoryTabs(
                    hasFavourites,
                    coroutineScope,
                    currentTab,
                    scrollState,
                    listOfCategories,
                    selectProductTypeTab
                )
            )
            // Items go in a fixed order: optional favourites, then each sector as a header plus
            // its products, then one footer; with three favourites the first sector header is
            // index 4.
            LazyVerticalGrid(
                columns = menuGridCells(),
                state = scrollState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Reading hasFavourites here adds or removes the whole favourites block, which
                // shifts every later index by one plus the favourite count.
                if (hasFavourites.value) {
                    item(
                        span = favouritesSpan,
                        content = favouritesHeaderContent
                    )
                    val favouriteMenuItemEntities = uiState.value.favouriteMenuItemEntities
                    val defaultContentType: (MenuItemEntity) -> Any? = { null }
                    // span = null leaves each favourite in one grid cell, while sector items take
                    // their span from sectorSpan.
                    items(
                        count = favouriteMenuItemEntities.size,
                        span = null,
                        contentType = favouriteContentType(defaultContentType, favouriteMenuItemEntities),
                        itemContent = favouriteItemContent(favouriteMenuItemEntities, viewModel, menuUiState, goUnitSelect) {
                            onBotOpen(it)
                        },
                    )
                }
                // Only the list for the current mode is shown: Delivery reads deliveryMenuItems,
                // Restaurant reads pickupMenuItems.
                when (menuUiState.value.menuMode) {
                    is MenuMode.Delivery -> {
                        // Each sector adds one header plus one item per product, so a sector with
                        // no products still shows its header.
                        for (sector in menuUiState.value.deliveryMenuItems) {
                            item(
                                span = deliverySectorSpan,
                                content = deliverySectorHeader(sector)
                            )
                            val items = sector.items
                            items(
                                count = items.size,
                                span = sectorSpan(deliverySectorSpanFunction, items),
                                contentType = sectorContentType(deliverySectorContentType, items),
                                itemContent = sectorItemContent(items, viewModel, menuUiState) {
                                    onBotOpen(it)
                                },
                            )
                        }
                    }
                    is MenuMode.Restaurant -> {
                        for (sector in menuUiState.value.pickupMenuItems) {
                            item(
                                span = restaurantSectorSpan,
                                content = restaurantSectorHeader(sector)
                            )
                            val items = sector.items
                            items(
                                count = items.size,
                                span = sectorSpan(restaurantSectorSpanFunction, items),
                                contentType = sectorContentType(restaurantSectorContentType, items),
                                itemContent = sectorItemContent(items, viewModel, menuUiState, goUnitSelect) {
                                    onBotOpen(it)
                                },
                            )
                        }
                    }
                }
                // The footer is always last; with no favourites and sectors of 5 and 2 products it
                // lands at index 9.
                item(
                    span = footerSpan,
                    content = footerContent
                )
            }
        }
    }
}
