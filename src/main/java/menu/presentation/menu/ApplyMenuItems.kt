/*
 * Rebuilds the delivery and restaurant sectors from a flat item list and publishes them to the
 * menu UI state. It first records whether the interactor reports any filters. It then sorts by
 * category order, splits the items by menu type and groups each half into Sector values.
 */
package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.MenuType
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

private suspend fun MenuViewModel.applyMenuItems(list: List<MenuItemEntity>) {
    _menuUiState.update {
        it.copy(
            hasActiveFilters = menuInteractor.haveAnyFilters()
        )
    }

    // sortedBy is stable, so items of one category keep their input order, and groupBy yields
    // categories in the same order as the distinct list.
    val sorted = list.sortedBy { item: MenuItemEntity -> item.menuCategory.order }

    val deliveryItems = sorted.filter { it.menuItemType == MenuType.DELIVERY }
    val restaurantItems = sorted.filter { it.menuItemType == MenuType.RESTAURANT }

    // A sector starts at its first item's position shifted by one header per preceding category
    val deliverySectors = deliveryItems
        .map { it.menuCategory }
        .distinct()
        .let { categories ->
            deliveryItems.groupBy { it.menuCategory }
                .map { (category, items) ->
                    val start = deliveryItems.indexOf(items.first()) +
                            categories.indexOf(category)
                    // Example: items a(X), b(X), c(Y) give categories [X, Y]; X starts at 0 + 0 =
                    // 0 and Y at 2 + 1 = 3.
                    Sector(startIndex = start, category = category, items = items)
                }
        }
    val restaurantSectors = restaurantItems
        .map { it.menuCategory }
        .distinct()
        .let { categories ->
            restaurantItems.groupBy { it.menuCategory }
                .map { (category, items) ->
                    val start = restaurantItems.indexOf(items.first()) +
                            categories.indexOf(category)
                    Sector(startIndex = start, category = category, items = items)
                }
        }

    // Both sector lists and isLoading change in one update, so observers never see one type's
    // sectors updated without the other.
    _menuUiState.update { uiState ->
        uiState.copy(
            isLoading = false,
            deliverySectors = deliverySectors.toImmutableList(),
            restaurantSectors = restaurantSectors.toImmutableList(),
        )
    }
}
