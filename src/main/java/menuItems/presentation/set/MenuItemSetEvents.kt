/*
 * Sealed screen event type where Default carries no data and both selection events carry a
 * MenuItemEntity.
 */
package menuItems.presentation.set

import domain.basic.models.items.MenuItemEntity

sealed class MenuItemSetEvents {

    data object Default : MenuItemSetEvents()

    class OpenRestaurantSelection(val menuItemEntity: MenuItemEntity) : MenuItemSetEvents()

    class OpenDeliverySelection(val menuItemEntity: MenuItemEntity) : MenuItemSetEvents()
}
