/*
 * Builds the composable content for one menu grid cell from an item list and shared UI state. Each
 * invoke takes the item at the grid index, reads its cart count and stop data from menuUiState,
 * and passes them with click actions to a menu item composable. Actions that call the view model
 * are kept with remember until their keys change.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.isFullyStopped
import domain.basic.models.menu.isStopped
import ru.lanritec.client.presentation.screen.main.menu.menuitems.BigMenuItem
import ru.lanritec.client.presentation.screen.main.menu.menuitems.SmallMenuItem

/**
 * Content of one cell in the menu grid's items() block.
 * The grid item scope (LazyGridItemScope) is passed as the first parameter.
 */
internal class MenuGridItemContent(
    private val items: List<MenuItemEntity>,
    private val viewModel: MenuViewModel,
    private val menuUiState: State<MenuUiState>,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val onBotOpen: (MenuItemEntity) -> Unit,
) {
    /**
     * Reads menuUiState.value during composition, so any change to that state recomposes this
     * cell.
     */
    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope, index: Int) {
        // The index comes from the grid, so items must be the list whose size was given as the
        // item count; an index outside it throws IndexOutOfBoundsException.
        val menuItem = items[index]

        // The count is looked up by productId, so menu entries sharing a product show the same
        // count.
        val countItems = menuUiState.value.countItemsInCart(menuItem.productId)

        val menuMode = menuUiState.value.menuMode

        // Keyed on menuMode too, so switching mode builds a new select action; other
        // recompositions reuse the same instance.
        val itemSelectAction = remember(viewModel, menuMode, menuItem) {
            SelectMenuItemAction(
                viewModel = viewModel,
                menuItem = menuItem,
                goUnitSelect = goUnitSelect,
                menuUiState = menuUiState
            )
        }

        // Depends only on view model and item, so it survives mode changes and cart updates.
        val addToCartAction = remember(viewModel, menuItem) {
            AddToCartAction(viewModel, menuItem)
        }

        // In Delivery mode the stop check uses the delivery trade object, in Restaurant the
        // pick-up one; the when has no else, so a new MenuMode subtype won't compile until it gets
        // a branch.
        SmallMenuItem(
            onClick = MenuItemBotAction(onBotOpen, menuItem),
            onSelectMenuItem = itemSelectAction,
            countItemsInCart = countItems,
            onAddToCart = addToCartAction,
            fullyStopped = isFullyStopped(menuItem),
            largeImageSrc = menuItem.largeImageSrc,
            menuItemId = menuItem.menuItemId,
            productId = menuItem.productId,
            stickerEntities = menuItem.stickerEntities,
            name = menuItem.name,
            menuItemProductGroup = menuItem.menuItemProductGroup,
            weightAndSize = menuItem.weightAndSize,
            priceEntity = menuItem.priceEntity,
            stopped = when (menuUiState.value.menuMode) {
                is MenuMode.Delivery -> menuItem.isStopped(
                    menuUiState.value.currentDeliveryTradeObject
                )

                is MenuMode.Restaurant -> menuItem.isStopped(
                    menuUiState.value.currentPickUpTradeObject
                )
            },
            productFilterNames = menuItem.productFilterNames,
        )
    }
}

/**
 * Implements the composable LazyGridItemScope extension type, so an instance can be given directly
 * as a grid items block.
 */
class BigOrSmallMenuGridItemContent(
    private val items: MutableList<MenuItemEntity>,
    private val viewModel: MenuViewModel,
    private val menuUiState: State<MenuUiState>,
    private val onBotOpen: (String?) -> Unit,
    private val goUnitSelect: (UnitSelectNavRoute) -> Unit,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Big items fill the cell width; small ones get a plain Modifier.
        if (item.isBig) {
            // Both branches check stop status against the pick-up trade object whatever the mode;
            // only the second action is remembered.
            BigMenuItem(
                onBotOpen = BigItemOnBotOpen(onBotOpen, item),
                firstAction = BigItemOnGoUnitSelect(goUnitSelect, item),
                secondAction = remember(viewModel, item) { BigItemAction(viewModel, item) },
                modifier = Modifier.fillMaxWidth(),
                count = menuUiState.value.countItemsInCart(item.productId),
                isFullyStopped = item.isFullyStopped,
                largeImageSrc = item.largeImageSrc,
                menuItemId = item.menuItemId,
                productId = item.productId,
                stickerEntities = item.stickerEntities,
                name = item.name,
                productGroupName = item.menuItemProductGroup,
                weightAndSize = item.weightAndSize,
                priceEntity = item.priceEntity,
                isStop = item.isStopped(menuUiState.value.currentPickUpTradeObject),
                filterNames = item.productFilterNames
            )
        } else {
            SmallMenuItem(
                onBotOpen = SmallItemOnBotOpen(onBotOpen, item),
                firstAction = SmallItemOnGoUnitSelect(goUnitSelect, item),
                modifier = Modifier,
                count = menuUiState.value.countItemsInCart(item.productId),
                isFullyStopped = item.isFullyStopped,
                secondAction = remember(viewModel, item) { SmallItemAction(viewModel, item) },
                largeImageSrc = item.largeImageSrc,
                menuItemId = item.menuItemId,
                productId = item.productId,
                stickerEntities = item.stickerEntities,
                name = item.name,
                productGroupName = item.menuItemProductGroup,
                weightAndSize = item.weightAndSize,
                priceEntity = item.priceEntity,
                isStop = item.isStopped(menuUiState.value.currentPickUpTradeObject),
                filterNames = item.productFilterNames,
            )
        }
    }
}
