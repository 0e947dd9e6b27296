/*
 * Draws one search result in a lazy grid as a SmallMenuItem, taking the entity at the given index
 * from the list captured at construction. Each of the three callbacks first hides the software
 * keyboard and clears the focus flag. It then calls the view model to open the product sheet, to
 * pick a unit selection menu by order type, or to add the item to the cart. The focus flag is a
 * MutableState the caller passes in, so this write is seen by every composable that reads the same
 * state.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.isFullyStopped
import domain.basic.models.menu.isStopped
import domain.basic.models.types.orders.OrderTypeEntity
import ru.lanritec.client.presentation.screen.main.BottomSheetTypeMenu
import ru.lanritec.client.presentation.screen.main.menu.menuitems.SmallMenuItem

class SearchItemsContent(
    private val items: List<MenuItemEntity>,
    private val uiState: State<UiState>,
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: SearchViewModel,
    private val isTestFocused: MutableState<Boolean>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // Throws if index is outside items, so the grid's item count must match this list.
        val entity = items[index]
        val isFullyStopped = entity.isFullyStopped
        val largeImageSrc = entity.largeImageSrc
        val menuItemId = entity.menuItemId
        val productId = entity.productId
        val stickerEntities = entity.stickerEntities
        val name = entity.name
        val menuItemProductGroup = entity.menuItemProductGroup
        val weightAndSize = entity.weightAndSize
        val priceEntity = entity.priceEntity
        // Stop state depends on the current trade object, which is read from uiState during
        // composition, so this recomposes when the state changes.
        val isStop = entity.isStopped(tradeObject = uiState.value.tradeObject)
        val productFilterNames = entity.productFilterNames
        SmallMenuItem(
            onClick = {
                keyboard?.hide()
                isTestFocused.value = false
                viewModel.updateSheetContent(MainSheet.ProductItemSheet(entity))
            },
            selectUnit = {
                keyboard?.hide()
                isTestFocused.value = false
                if (!entity.isFullyStopped) {
                    // Only restaurant and delivery orders open a unit selection menu. For any
                    // other order type, or for a fully stopped item, nothing happens after the
                    // keyboard is hidden and focus is cleared.
                    when (uiState.value.orderTypeEntity) {
                        OrderTypeEntity.Restaurant -> viewModel.updateUnitSelectMenuItem(
                            BottomSheetTypeMenu.Restaurant(
                                entity,
                            ),
                        )

                        OrderTypeEntity.Delivery -> viewModel.updateUnitSelectMenuItem(
                            BottomSheetTypeMenu.Delivery(
                                entity,
                            ),
                        )

                        else -> {

                        }
                    }
                }
            },
            isFullyStopped = isFullyStopped,
            imageSrc = largeImageSrc,
            id = menuItemId,
            productId = productId,
            stickerEntities = stickerEntities,
            name = name,
            productGroup = menuItemProductGroup,
            weightAndSize = weightAndSize,
            priceEntity = priceEntity,
            isStop = isStop,
            productFilterNames = productFilterNames,
            addToCart = {
                keyboard?.hide()
                isTestFocused.value = false
                viewModel.addToCart(item = entity)
            },
        )
    }
}
