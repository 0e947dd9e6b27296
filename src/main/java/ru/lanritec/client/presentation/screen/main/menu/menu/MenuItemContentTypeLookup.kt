/*
 * Turns a per-item content type function into a per-index one by reading the item at that index.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class MenuItemContentTypeLookup(
    private val contentType: (MenuItemEntity) -> Any?,
    private val items: List<MenuItemEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
