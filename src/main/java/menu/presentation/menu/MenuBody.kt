/*
 * Builds the menu screen body as a tab row over a lazy grid, and scrolls that grid when a tab is
 * chosen. MenuBody and menuScreenSelectProductTypeTab must agree on the grid's item order: an
 * optional favourites header and its cards first, then one header plus its cards for each sector.
 * menuScreenSelectProductTypeTab turns a category into a grid index from that order. Changing what
 * comes before a sector's header, here or in the mode choice, moves every scroll target.
 */
package menu.presentation.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import domain.basic.models.types.menu.MenuCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.presentation.TabItem
import menuItems.presentation.BigMenuItem
import menuItems.presentation.SmallMenuItem
import themes.AppResources

/**
 * The body under the collapsing toolbar: the category tabs over the menu grid. The grid holds the
 * favourites (a header and their cards) when there are any, then for each category of the current
 * mode a header and its cards, then a spacer. A big card takes the whole row, any other one cell.
 */
@Composable
internal fun MenuBody(
    categoryNavigationListState: LazyListState,
    hasFavourites: Boolean,
    currentTab: MenuCategory,
    coroutineScope: CoroutineScope,
    lazyGridState: LazyGridState,
    listOfCategories: List<MenuCategory>,
    uiState: UiState,
    menuUiState: MenuUiState,
    viewModel: MenuViewModel,
    goUnitSelect: (MenuItemEntity) -> Unit,
    onBotOpen: (MenuItemEntity) -> Unit,
    selectProductTypeTab: (MenuCategory) -> Unit,
) {
    // The tab row and the grid share one Column. The grid fills the height the tabs leave below
    // them.
    Column(modifier = Modifier.fillMaxSize()) {
        LazyRow(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth(),
            state = categoryNavigationListState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The favourites tab exists only with the favourites section of the grid.
            if (hasFavourites) {
                // The favourites tab scrolls the grid straight to item 0 in the given coroutine
                // scope. It does not go through selectProductTypeTab.
                item {
                    FavouritesTab(
                        isSelected = currentTab == MenuCategory.Favourites,
                        onClick = { coroutineScope.launch { lazyGridState.scrollToItem(0, 0) } },
                    )
                }
            }
            // Category tabs do not scroll anything themselves. They hand the chosen category to
            // selectProductTypeTab and are highlighted when it equals currentTab.
            items(items = listOfCategories) { menuCategory ->
                TabItem(
                    item = menuCategory,
                    selected = menuCategory == currentTab,
                    onSelect = selectProductTypeTab,
                )
            }
        }

        // One mode check picks both the sector list and the trade object id.
        // menuScreenSelectProductTypeTab makes the same Restaurant test, so its indices point into
        // the same list that is drawn here.
        val isRestaurant = menuUiState.menuMode == MenuMode.Restaurant
        val sectors = if (isRestaurant) menuUiState.pickupMenuItems else menuUiState.deliveryMenuItems
        // tradeObjectId is passed to each card's isStopped check, so whether a card can be added
        // depends on the current pickup or delivery place.
        val tradeObjectId =
            if (isRestaurant) menuUiState.currentPickUpTradeObject else menuUiState.currentDeliveryTradeObject

        LazyVerticalGrid(
            columns = MenuGridCells(),
            state = lazyGridState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This block adds one header plus one entry for each favourite. That is the favourites
            // + 1 offset that menuScreenSelectProductTypeTab adds, as long as hasFavourites is
            // true exactly when the favourites list is non-empty.
            if (hasFavourites) {
                // A span of maxLineSpan makes a header take a whole row, so each section starts on
                // a fresh row.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    CategoryHeader(MenuCategory.Favourites.resId)
                }
                // Favourites are always drawn small (isBig = false), whatever each item's own
                // isBig says, so each takes one cell.
                items(items = uiState.favouriteMenuItemEntities.toList()) { item ->
                    MenuGridItem(
                        item = item,
                        isBig = false,
                        count = menuUiState.countItemsInCart(item.productId),
                        tradeObjectId = tradeObjectId,
                        onBotOpen = onBotOpen,
                        addToCart = { viewModel.addToCart(item) },
                        onAddItemIsStopped = {
                            if (isRestaurant) goUnitSelect(item) else viewModel.goSelectDelivery(item)
                        },
                    )
                }
            }
            // Each sector adds one header and then its items in order, so the next sector's header
            // comes items.size + 1 entries later.
            sectors.forEach { sector ->
                item(span = { GridItemSpan(maxLineSpan) }) {
                    CategoryHeader(sector.category.resId)
                }
                // A big item spans the full row and any other item spans one cell. contentType
                // splits the two sizes so the grid reuses a composition only for a card of the
                // same kind.
                items(
                    items = sector.items,
                    span = { item -> GridItemSpan(if (item.isBig) maxLineSpan else 1) },
                    contentType = { it.isBig },
                ) { item ->
                    MenuGridItem(
                        item = item,
                        isBig = item.isBig,
                        count = menuUiState.countItemsInCart(item.productId),
                        tradeObjectId = tradeObjectId,
                        onBotOpen = onBotOpen,
                        addToCart = { viewModel.addToCart(item) },
                        onAddItemIsStopped = {
                            if (isRestaurant) goUnitSelect(item) else viewModel.goSelectDelivery(item)
                        },
                    )
                }
            }
            // The trailing full-row spacer adds 80 dp of scroll room after the last section. It
            // comes after all headers, so it does not shift any scroll index.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(Modifier.height(80.dp))
            }
        }
    }
}

/**
 * A section title: the category's string resource in bold at 16 sp.
 */
@Composable
private fun CategoryHeader(resId: Int) {
    Text(
        text = stringResource(resId),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Picks BigMenuItem or SmallMenuItem by isBig and passes both the same fields. isStopped comes
 * from isFullyStopped(), while isAddItemStopped comes from isStopped(tradeObjectId), which is a
 * separate check tied to the current place.
 */
@Composable
private fun MenuGridItem(
    item: MenuItemEntity,
    isBig: Boolean,
    count: Int,
    tradeObjectId: String?,
    onBotOpen: (MenuItemEntity) -> Unit,
    addToCart: () -> Unit,
    onAddItemIsStopped: () -> Unit,
) {
    if (isBig) {
        // A big card gets fillMaxWidth because its span already gives it the whole row.
        BigMenuItem(
            onSelectItemInfo = { onBotOpen(item) },
            onAddItemIsStopped = onAddItemIsStopped,
            addToCart = addToCart,
            modifier = Modifier.fillMaxWidth(),
            count = count,
            isStopped = item.isFullyStopped(),
            image = item.largeImageSrc,
            menuItemId = item.menuItemId,
            productId = item.productId,
            stickerEntities = item.stickerEntities,
            name = item.productName,
            description = item.fullDescription,
            weightAndSize = item.weightAndSize,
            price = item.priceEntity,
            isAddItemStopped = item.isStopped(tradeObjectId),
            productFilterNames = item.productFilterNames,
        )
    } else {
        // A small card gets a plain Modifier, so its width comes from the grid cell.
        SmallMenuItem(
            onSelectItemInfo = { onBotOpen(item) },
            onAddItemIsStopped = onAddItemIsStopped,
            modifier = Modifier,
            count = count,
            addToCart = addToCart,
            isStopped = item.isFullyStopped(),
            image = item.largeImageSrc,
            menuItemId = item.menuItemId,
            productId = item.productId,
            stickerEntities = item.stickerEntities,
            name = item.productName,
            description = item.fullDescription,
            weightAndSize = item.weightAndSize,
            price = item.priceEntity,
            isAddItemStopped = item.isStopped(tradeObjectId),
            productFilterNames = item.productFilterNames,
        )
    }
}

/**
 * The heart before the category tabs; filled while the favourites are on screen.
 */
@Composable
private fun FavouritesTab(isSelected: Boolean, onClick: () -> Unit) {
    // The interaction source is remembered so it survives recomposition. With indication = null, a
    // tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The modifier order fixes the geometry: the outer padding sits outside the clipped, coloured
    // pill, and the inner 4 dp padding sits inside it. The 24 dp icon plus 2 × 4 dp gives a 32 dp
    // pill, and the 24 dp of outer padding makes 56 dp, above the 48 dp minimum. The clickable
    // comes last, so only the area inside both paddings reacts.
    Box(
        modifier = Modifier
            .height(32.dp)
            .defaultMinSize(minWidth = 48.dp)
            .padding(start = 16.dp, end = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(if (isSelected) MaterialTheme.colors.onSecondary else Color.White)
            .padding(horizontal = 4.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is the filled heart when isSelected and the outlined heart otherwise, in the
        // same 24 dp box.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = ImageVector.vectorResource(
                if (isSelected) AppResources.drawables.baselineFavorite
                else AppResources.drawables.baselineFavoriteBorder
            ),
            contentDescription = null,
        )
    }
}

/**
 * Scrolls the grid to the header of the given category in the current mode; the favourites (their
 * header and cards) come first when there are any. The favourites tab scrolls to the top.
 */
internal suspend fun menuScreenSelectProductTypeTab(
    menuUiState: MenuUiState,
    category: MenuCategory,
    scrollState: LazyGridState,
    uiState: UiState,
) {
    // The favourites tab scrolls to the top and returns at once, without searching the sectors for
    // it.
    if (category == MenuCategory.Favourites) {
        // Item 0 is the favourites header when there are favourites, and otherwise the first
        // sector's header.
        scrollState.scrollToItem(0)
        return
    }
    // This uses the same mode test as MenuBody, so the sector list matches the one that is drawn.
    val sectors = if (menuUiState.menuMode == MenuMode.Restaurant) menuUiState.pickupMenuItems
    else menuUiState.deliveryMenuItems
    val favourites = uiState.favouriteMenuItemEntities.size
    // The offset counts the favourites header plus one entry for each favourite card. With 3
    // favourites it is 4, so a sector whose startIndex is 0 is scrolled to grid index 4. With
    // none, the offset is 0.
    val favouritesOffset = if (favourites > 0) favourites + 1 else 0
    // If no sector of the current mode has this category, firstOrNull gives null and the grid does
    // not move.
    sectors.firstOrNull { it.category == category }?.let {
        scrollState.scrollToItem(it.startIndex + favouritesOffset)
    }
}
