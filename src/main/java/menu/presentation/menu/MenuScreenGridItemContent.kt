/*
 * Renders one lazy-grid cell for the menu item at a given index, choosing a big or small item
 * composable from the item's isBig flag. Both branches pass the same item fields, plus the cart
 * count and the pickup trade object read from the shared MenuUiState during composition. Each
 * callback is wrapped in an action object kept by remember, so the same instance is reused until
 * its keys change.
 */
package menu.presentation.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import menuItems.presentation.BigMenuItem
import menuItems.presentation.SmallMenuItem

/**
 * Built once with the full item list and callbacks, then invoked per cell; reading
 * menuUiStateDelegate.value inside composition makes the cell recompose when the UI state changes.
 */
class MenuScreenGridItemContent(
    private val items: List<MenuItemEntity>,
    private val viewModel: MenuViewModel,
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val menuUiStateDelegate: State<MenuUiState>
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val itemEntity = items[index]

        // isBig is nullable, so both null and false take the small branch.
        if (itemEntity.isBig == true) {
            // The remember keys (viewModel or callback, plus itemEntity) mean a new action object
            // is built only when one of them changes; otherwise the same instance is passed again
            // on recomposition.
            BigMenuItem(
                modifier = Modifier.fillMaxWidth(),
                count = menuUiStateDelegate.value.countItemsInCart(itemEntity.productId),
                openBotMenu = remember(viewModel, itemEntity) { BigItemViewModelAction(viewModel, itemEntity) },
                stopped = itemEntity.isFullyStopped(),
                image = itemEntity.largeImageSrc,
                itemId = itemEntity.menuItemId,
                productId = itemEntity.productId,
                stickers = itemEntity.stickerEntities,
                name = itemEntity.productName,
                group = itemEntity.menuItemProductGroupName,
                weightOrPieces = itemEntity.weightAndSize,
                price = itemEntity.priceEntity,
                isStopped = itemEntity.isStopped(menuUiStateDelegate.value.currentPickUpTradeObject),
                productFilters = itemEntity.productFilterNames,
                onBotMenuClick = remember(onBotOpen, itemEntity) { BigItemBotOpenAction(onBotOpen, itemEntity) },
                onUnitsSelectClick = remember(goUnitSelect, itemEntity) { BigItemUnitSelectAction(goUnitSelect, itemEntity) }
            )
        } else {
            // Only the modifier and the action classes differ from the big branch.
            SmallMenuItem(
                modifier = Modifier,
                count = menuUiStateDelegate.value.countItemsInCart(itemEntity.productId),
                openBotMenu = remember(viewModel, itemEntity) { SmallItemViewModelAction(viewModel, itemEntity) },
                stopped = itemEntity.isFullyStopped(),
                image = itemEntity.largeImageSrc,
                itemId = itemEntity.menuItemId,
                productId = itemEntity.productId,
                stickers = itemEntity.stickerEntities,
                name = itemEntity.productName,
                group = itemEntity.menuItemProductGroupName,
                weightOrPieces = itemEntity.weightAndSize,
                price = itemEntity.priceEntity,
                isStopped = itemEntity.isStopped(menuUiStateDelegate.value.currentPickUpTradeObject),
                productFilters = itemEntity.productFilterNames,
                onBotMenuClick = remember(onBotOpen, itemEntity) { SmallItemBotOpenAction(onBotOpen, itemEntity) },
                onUnitsSelectClick = remember(goUnitSelect, itemEntity) { SmallItemUnitSelectAction(goUnitSelect, itemEntity) }
            )
        }
    }
}
