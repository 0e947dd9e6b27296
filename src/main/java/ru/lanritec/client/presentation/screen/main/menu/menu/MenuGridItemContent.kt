package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.isFullyStopped
import domain.basic.models.menu.isStopped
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
     * index comes from the grid and must be valid for items. Reading menuUiState.value here
     * recomposes the cell when the state changes.
     */
    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope, index: Int) {
        val menuItem = items[index]

        // Read on every recomposition, so the count follows cart changes without being remembered.
        val countItems = menuUiState.value.countItemsInCart(menuItem.productId)

        val menuMode = menuUiState.value.menuMode

        // Keyed on menuMode, so switching between delivery and restaurant rebuilds the select
        // action. menuUiState goes in as State rather than a snapshot value.
        val itemSelectAction = remember(viewModel, menuMode, menuItem) {
            SelectMenuItemAction(
                viewModel = viewModel,
                menuItem = menuItem,
                goUnitSelect = goUnitSelect,
                menuUiState = menuUiState
            )
        }

        // Not keyed on mode, so this action survives mode switches.
        val addToCartAction = remember(viewModel, menuItem) {
            AddToCartAction(viewModel, menuItem)
        }

        // The onClick action is rebuilt on each recomposition, unlike the remembered ones. stopped
        // checks the delivery trade object in Delivery mode and the pickup one in Restaurant mode.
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
