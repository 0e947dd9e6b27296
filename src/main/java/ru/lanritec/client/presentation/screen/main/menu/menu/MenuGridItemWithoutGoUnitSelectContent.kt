/*
 * Renders one lazy-grid cell for a menu item, picking a large or a small card from the item's
 * isBig flag. Each index is looked up in the items list passed in, so that list must still hold
 * the index when the grid composes the cell. Cart count and stop state come from menuUiState.value
 * during composition, so a change to that state recomposes the cell with fresh values. Taps go to
 * small action objects built from the view model and the item.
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

class MenuGridItemWithoutGoUnitSelectContent(
    private val items: MutableList<MenuItemEntity>,
    private val viewModel: MenuViewModel,
    private val menuUiState: State<MenuUiState>,
    private val onBotOpen: (String?) -> Unit,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        if (item.isBig) {
            // The two actions are remembered with viewModel and item as keys, so the same objects
            // are reused across recompositions until either key changes; the bot-open handler is
            // built anew on each composition.
            BigMenuItem(
                onBotOpen = BigItemOnBotOpen(onBotOpen, item),
                firstAction = remember(viewModel, item) { BigItemFirstAction(viewModel, item) },
                secondAction = remember(viewModel, item) { BigItemSecondAction(viewModel, item) },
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
                isStop = item.isStopped(menuUiState.value.currentDeliveryTradeObject),
                filterNames = item.productFilterNames,
            )
        } else {
            // Gets the same item data as the big card, but with the small-card action types and
            // without a width modifier.
            SmallMenuItem(
                onBotOpen = SmallItemOnBotOpen(onBotOpen, item),
                firstAction = remember(viewModel, item) { SmallItemFirstAction(viewModel, item) },
                count = menuUiState.value.countItemsInCart(item.productId),
                secondAction = remember(viewModel, item) { SmallItemSecondAction(viewModel, item) },
                isFullyStopped = item.isFullyStopped,
                largeImageSrc = item.largeImageSrc,
                menuItemId = item.menuItemId,
                productId = item.productId,
                stickerEntities = item.stickerEntities,
                name = item.name,
                productGroupName = item.menuItemProductGroup,
                weightAndSize = item.weightAndSize,
                priceEntity = item.priceEntity,
                isStop = item.isStopped(menuUiState.value.currentDeliveryTradeObject),
                filterNames = item.productFilterNames,
            )
        }
    }
}
