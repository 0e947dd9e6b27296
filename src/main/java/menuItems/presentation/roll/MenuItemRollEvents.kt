/*
 * One-shot screen events: Default carries nothing, and the two selection events carry a
 * MenuItemEntity. Those two are plain classes, so they compare by identity.
 */
package menuItems.presentation.roll

import domain.basic.models.items.MenuItemEntity

sealed class MenuItemRollEvents {
    data object Default : MenuItemRollEvents()
    class OpenDeliverySelection(val menuItemEntity: MenuItemEntity) : MenuItemRollEvents()
    class OpenRestaurantSelection(val menuItemEntity: MenuItemEntity) : MenuItemRollEvents()
}
