package search.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.items.isStopped
import menuItems.presentation.SmallMenuItem

/**
 * One found product as a small menu card: a tap opens its sheet, the add button adds it to the
 * cart, and a product stopped at the chosen place asks for another place. Each handler first hides
 * the keyboard and drops the field's focus.
 */
@Composable
internal fun searchItem(
    item: MenuItemEntity,
    keyboard: SoftwareKeyboardController?,
    viewModel: SearchViewModel,
    uiState: State<UiState>,
    isTextFocused: MutableState<Boolean>,
) {
    val onItemClick = remember(keyboard, viewModel, item) {
        OpenProductSheetAction(keyboard, viewModel, item, isTextFocused)
    }
    val onUnitSelect = remember(keyboard, item, uiState, viewModel) {
        SelectUnitTypeAction(keyboard, item, viewModel, isTextFocused, uiState)
    }
    val onAddToCart = remember(keyboard, viewModel, item) {
        AddToCartAction(keyboard, viewModel, item, isTextFocused)
    }
    SmallMenuItem(
        onSelectItemInfo = onItemClick,
        onAddItemIsStopped = onUnitSelect,
        count = 0,
        addToCart = onAddToCart,
        isStopped = item.isFullyStopped(),
        image = item.largeImageSrc,
        menuItemId = item.menuItemId,
        productId = item.productId,
        stickerEntities = item.stickerEntities,
        name = item.productName,
        description = item.menuItemProductGroupName,
        weightAndSize = item.weightAndSize,
        price = item.priceEntity,
        isAddItemStopped = item.isStopped(uiState.value.tradeObject),
        productFilterNames = item.productFilterNames,
    )
}

/**
 * The first, full-width cell of the results grid; it holds what the caller puts in it.
 */
@Composable
internal fun textFieldSearchContent(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}
