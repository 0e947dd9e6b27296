/*
 * Selects the sheet's content: one menu item's product view, or nothing.
 */
package search.presentation

import domain.basic.models.items.MenuItemEntity

sealed class MainSheet {
    class ProductItemSheet(
        val menuItemEntity: MenuItemEntity
    ) : MainSheet()
    data object EmptySheet : MainSheet()
}
