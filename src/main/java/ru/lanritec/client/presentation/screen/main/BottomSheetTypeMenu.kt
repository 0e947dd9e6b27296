/*
 * Names the bottom sheets the menu screen can open. Restaurant always carries a menu item,
 * Delivery may carry none, and GetAcquaintance carries no data.
 */
package ru.lanritec.client.presentation.screen.main

import domain.basic.models.menu.MenuItemEntity

sealed class BottomSheetTypeMenu {

    class Restaurant(
        val menuItemEntity: MenuItemEntity
    ) : BottomSheetTypeMenu()

    class Delivery(
        val menuItemEntity: MenuItemEntity?
    ) : BottomSheetTypeMenu()

    data object GetAcquaintance : BottomSheetTypeMenu()
}
