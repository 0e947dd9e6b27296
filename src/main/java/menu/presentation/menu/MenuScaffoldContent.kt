/*
 * Builds the menu screen body as a horizontal row of category tabs stacked above a vertical grid
 * of dishes. The class keeps every piece of screen state and each callback as a constructor field,
 * and calling the instance emits both lazy lists from them. The tab row gets the same
 * LazyGridState that the grid uses, so tab code can act on the grid's scroll position. Both lists
 * check hasFavourites, so the favourites tab and the favourites section appear or disappear
 * together. The grid's dish sectors come from the delivery or the pickup list, depending on the
 * current menu mode.
 */
package menu.presentation.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.menu.MenuCategory
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

/**
 * The state holders are owned by the caller and only read or handed on here. Because their values
 * are read during composition, a change to hasFavourites, listOfCategories, uiState or menuUiState
 * makes the affected lists recompose.
 */
internal class MenuScaffoldContent(
    private val categoryListState: LazyListState,
    private val hasFavourites: MutableState<Boolean>,
    private val currentTab: MutableState<MenuCategory>,
    private val scope: CoroutineScope,
    private val scrollState: LazyGridState,
    private val listOfCategories: MutableState<List<MenuCategory>>,
    private val uiState: State<UiState>,
    private val menuUiState: State<MenuUiState>,
    private val viewModel: MenuViewModel,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val selectProductTypeTab: MutableState<(MenuCategory) -> Unit>
) {
    /**
     * The invoke operator lets callers use an instance like a composable function, for example
     * content(toolbarScope).
     */
    @Composable
    operator fun invoke(toolbarScope: CollapsingToolbarScaffoldScope) {
        Column {
            // categoryListState is the tab row's own scroll state, which is separate from the
            // grid's scrollState.
            LazyRow(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxWidth(),
                state = categoryListState,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The members are passed explicitly to the extension function, which reads the
                // same fields the class holds.
                categoryTabs(
                    hasFavourites,
                    scope,
                    currentTab,
                    scrollState,
                    listOfCategories,
                    selectProductTypeTab
                )
            }

            // MenuGridCells sets the column count. Each span below is expressed in terms of
            // maxLineSpan, so headers and big items stay full width whatever the column count is.
            LazyVerticalGrid(
                columns = MenuGridCells(),
                state = scrollState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Избранное.
                fun favouriteItems() {
                    // A header spanning maxLineSpan takes a whole row, so the first favourite
                    // always starts a new line.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        FavouritesHeader()
                    }

                    val favourites = uiState.value.favouriteMenuItemEntities
                    // Every favourite card also gets the whole favourites list, which is the same
                    // snapshot the grid iterates.
                    items(
                        items = favourites
                    ) { favouriteItem ->
                        FavouriteMenuItem(
                            menuItem = favouriteItem,
                            productTypesList = favourites,
                            viewModel = viewModel,
                            goUnitSelect = goUnitSelect,
                            menuUiState = menuUiState,
                            onBotOpen = onBotOpen
                        )
                    }
                }

                // Блюда в зависимости от способа получения заказа.
                fun dishesItems() {
                    // The branches differ in two ways: Delivery reads deliveryMenuItems and
                    // Restaurant reads pickupMenuItems. Only the Restaurant branch passes
                    // goUnitSelect to SectorItem.
                    return when (menuUiState.value.menuMode) {
                        is MenuMode.Delivery -> {
                            menuUiState.value
                                .deliveryMenuItems
                                .forEach { sector ->
                                    item(span = { GridItemSpan(maxLineSpan) }) { SectorHeader(sector) }

                                    // Big items fill the whole row and the rest take one cell.
                                    // With two columns, a sector of [small, small, big, small]
                                    // lays out as small+small, then big, then small alone. Using
                                    // isBig as contentType means the grid reuses item compositions
                                    // only between items of the same size.
                                    items(
                                        items = sector.items,
                                        span = { item -> GridItemSpan(if (item.isBig) maxLineSpan else 1) },
                                        contentType = { it.isBig }
                                    ) { item ->
                                        SectorItem(
                                            sectorItem = item,
                                            listOfDishes = sector.items,
                                            viewModel = viewModel,
                                            menuUiState = menuUiState,
                                            onBotOpen = onBotOpen
                                        )
                                    }
                                }
                        }
                        is MenuMode.Restaurant -> {
                            menuUiState.value
                                .pickupMenuItems
                                .forEach { sector ->
                                    item(span = { GridItemSpan(maxLineSpan) }) { SectorHeader(sector) }
                                    items(
                                        items = sector.items,
                                        span = { item -> GridItemSpan(if (item.isBig) maxLineSpan else 1) },
                                        contentType = { it.isBig }
                                    ) { item ->
                                        SectorItem(
                                            sectorItem = item,
                                            listOfDishes = sector.items,
                                            viewModel = viewModel,
                                            goUnitSelect = goUnitSelect,
                                            menuUiState = menuUiState,
                                            onBotOpen = onBotOpen
                                        )
                                    }
                                }
                        }
                    }
                }

                // Items are added in a fixed order: favourites, then dish sectors, then the
                // spacer. This order sets each item's index and its position in the grid.
                with(receiver = this@LazyVerticalGrid) {
                    // Если есть избранное.
                    if (hasFavourites.value) favouriteItems()

                    dishesItems()

                    // Trailing spacer item.
                    item(span = { GridItemSpan(1) }) { BottomSpacer() }
                }
            }
        }
    }

    /** Категории блюд. */
    private fun LazyListScope.categoryTabs(
        hasFavourites: MutableState<Boolean>,
        scope: CoroutineScope,
        currentTab: MutableState<MenuCategory>,
        scrollState: LazyGridState,
        listOfCategories: MutableState<List<MenuCategory>>,
        selectProductTypeTab: MutableState<(MenuCategory) -> Unit>
    ) {
        // The favourites tab is placed first in the row and only while favourites exist. It is
        // given scrollState and currentTab rather than the category list.
        if (hasFavourites.value) {
            item {
                FavouriteTab(
                    scope = scope,
                    currentTab = currentTab,
                    scrollState = scrollState
                )
            }
        }
        // The list is read once, so every CategoryTab in this pass gets the same snapshot as
        // listOfCategories.
        val list: List<MenuCategory> = listOfCategories.value
        items(items = list) { menuCategory ->
            CategoryTab(
                menuCategory = menuCategory,
                listOfCategories = list,
                currentTab = currentTab,
                selectProductTypeTab = selectProductTypeTab
            )
        }
    }
}
