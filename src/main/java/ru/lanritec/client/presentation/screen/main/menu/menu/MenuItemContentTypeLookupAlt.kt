/*
 * Per-index content type lookup: fetches items[index] and returns the content type function's
 * result for it.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class MenuItemContentTypeLookupAlt(
    private val contentType: (MenuItemEntity) -> Any?,
    private val items: List<MenuItemEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
