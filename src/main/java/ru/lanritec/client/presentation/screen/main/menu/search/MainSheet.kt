/*
 * Models the main sheet state: either empty or showing a single menu item.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import domain.basic.models.menu.MenuItemEntity

sealed class MainSheet {
    data object EmptySheet : MainSheet()

    class ProductItemSheet(val menuItemEntity: MenuItemEntity) : MainSheet()
}
