/*
 * Holds the immutable state of the search menu screen. The search-derived values are computed
 * once, at construction, from menuItemEntities and search, so a copy() with a new search string
 * recomputes them.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import ru.lanritec.client.presentation.screen.main.BottomSheetTypeMenu

/**
 * Every field has a default, so UiState() describes an idle, disabled screen with no items and an
 * empty sheet.
 */
data class UiState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
    val menuItemEntities: kotlinx.collections.immutable.ImmutableList<domain.basic.models.menu.MenuItemEntity> = persistentListOf(),
    val favouriteItems: kotlinx.collections.immutable.ImmutableList<domain.basic.models.menu.MenuItemEntity> = persistentListOf(),
    val search: String = "",
    val sheetContent: MainSheet = MainSheet.EmptySheet,
    val tradeObject: String? = null,
    val orderTypeEntity: domain.basic.models.types.orders.OrderTypeEntity? = null,
    val allTradeObjects: kotlinx.collections.immutable.ImmutableList<String> = persistentListOf(),
    val unitSelectMenuItem: BottomSheetTypeMenu? = null,
) {
    // Пункты меню, в названии которых есть строка поиска; при пустом поиске список пуст
    val filtered: kotlinx.collections.immutable.ImmutableList<domain.basic.models.menu.MenuItemEntity> = if (search.isEmpty()) {
        persistentListOf()
    } else {
        // Matching ignores case: the search "Pay" keeps an item named "Top payment".
        menuItemEntities.filter { it.name.lowercase().contains(search.lowercase()) }
            .toImmutableList()
    }

    private val filteredFavourite = menuItemEntities.filter { it.name.lowercase().contains(search.lowercase()) }
    /**
     * True both when search is empty and when no name matches.
     */
    val isEmpty: Boolean = filtered.isEmpty()
}
