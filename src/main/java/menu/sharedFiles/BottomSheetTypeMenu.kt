/*
 * Picks which bottom sheet the menu shows; Delivery may come without an item, Restaurant always
 * has one.
 */
package menu.sharedFiles

import domain.basic.models.items.MenuItemEntity

sealed class BottomSheetTypeMenu {
    class Delivery(val menuItemEntity: MenuItemEntity?) : BottomSheetTypeMenu()
    class Restaurant(val menuItemEntity: MenuItemEntity) : BottomSheetTypeMenu()
    data object GetAcquaintance : BottomSheetTypeMenu()
}
