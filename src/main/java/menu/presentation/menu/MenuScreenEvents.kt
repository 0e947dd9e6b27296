/*
 * Screen events: a default, a delivery selection whose item may be null, and a restaurant
 * selection that always carries an item.
 */
package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

sealed class MenuScreenEvents {
    data object Default : MenuScreenEvents()

    class DeliverySelection (
        val menuItemEntity: MenuItemEntity?,
    ) : MenuScreenEvents()

    class RestaurantSelection (
        val menuItemEntity: MenuItemEntity,
    ) : MenuScreenEvents()

}
