/*
 * Scrolls the menu grid to a category's first entry, reading delivery or pickup items according to
 * the current menu mode.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import domain.basic.models.types.menu.MenuCategory

suspend fun scrollToCategory(
    menuUiState: State<MenuUiState>, cat: MenuCategory, scrollState: LazyGridState, uiState: State<UiState>
) {
    val start = if (menuUiState.value.menuMode == MenuMode.Delivery) {
        menuUiState.value.deliveryMenuItems.firstOrNull { it.category == cat }?.startIndex
    } else {
        menuUiState.value.pickupMenuItems.firstOrNull { it.category == cat }?.startIndex
    }
    // A missing category leaves the grid unmoved; e.g. startIndex 4 with 3 favourites scrolls to
    // item 8.
    start?.let {
        // Grid index is shifted past the favourite items plus one extra leading item
        scrollState.scrollToItem(it + uiState.value.favouriteMenuItemEntities.size + 1)
    }
}
