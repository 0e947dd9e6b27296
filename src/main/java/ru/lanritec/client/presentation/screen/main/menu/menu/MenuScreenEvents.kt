/*
 * Menu screen events: a default, or a selection per mode.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

sealed class MenuScreenEvents {
    data object Default : MenuScreenEvents()
    /**
     * Only the delivery selection allows a null item.
     */
    class DeliverySelection(val menuItemEntity: MenuItemEntity?) : MenuScreenEvents()
    class RestaurantSelection(val menuItemEntity: MenuItemEntity) : MenuScreenEvents()
}
