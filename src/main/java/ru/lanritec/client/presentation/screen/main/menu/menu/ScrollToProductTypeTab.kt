/*
 * Scrolls a grid to the first entry of a category, choosing delivery or pickup items by menu mode.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

import domain.basic.models.types.menu.MenuCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.scrollToProductTypeTab(
    menuUiState: State<MenuUiState>,
    cat: MenuCategory,
    scrollState: LazyGridState,
    uiState: State<UiState>
) {
    // Launched because scrollToItem suspends, so this function returns before scrolling finishes.
    launch {
        val products = if (menuUiState.value.menuMode == MenuMode.Delivery) {
            menuUiState.value.deliveryMenuItems
        } else {
            menuUiState.value.pickupMenuItems
        }
        // Uses the first matching category's startIndex; when none matches, no scroll happens.
        val index = products.firstOrNull { it.category == cat }?.startIndex
        // shift past the favourite items and one extra leading item
        if (null != index) scrollState.scrollToItem(index + uiState.value.favouriteMenuItemEntities.size + 1)
    }
}
