/*
 * Screen events that carry a menu item to add to cart or to open its restaurant, plus an idle
 * Default.
 */
package search.presentation

import domain.basic.models.items.MenuItemEntity

sealed class SearchScreenEvents {
    class AddedToCart(val menuItemEntity: MenuItemEntity) : SearchScreenEvents()

    class OpenRestaurant(val menuItemEntity: MenuItemEntity) : SearchScreenEvents()
    object Default : SearchScreenEvents()

}
