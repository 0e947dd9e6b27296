/*
 * Holds the immutable state of the search screen, with the filtered item list derived from the
 * query when each instance is built; because it sits outside the constructor, it is left out of
 * equals and toString.
 */
package search.presentation

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import menu.sharedFiles.BottomSheetTypeMenu

data class UiState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
    val menuItemEntities: ImmutableList<MenuItemEntity> = persistentListOf(),
    val favouriteItems: ImmutableList<MenuItemEntity> = persistentListOf(),
    val search: String = "",
    val sheetContent: MainSheet = MainSheet.EmptySheet,
    val tradeObject: String? = null,
    val orderTypeEntity: OrderTypeEntity? = null,
    val allTradeObjects: ImmutableList<String> = persistentListOf(),
    val unitSelectMenuItem: BottomSheetTypeMenu? = null
) {
    // Case-insensitive match of product names against the search query; empty query yields no results
    val filtered: ImmutableList<MenuItemEntity> = if (search.isEmpty()) {
        persistentListOf()
    } else {
        // Both name and query are lowercased, so the query "ЧАЙ" matches "Зелёный чай"; every
        // copy() recomputes this list.
        menuItemEntities.filter { it.productName.lowercase().contains(search.lowercase()) }.toImmutableList()
    }

    /**
     * True both for an empty query and for a query with no matches, so these cases are not told
     * apart.
     */
    val isEmpty = filtered.isEmpty()
}
