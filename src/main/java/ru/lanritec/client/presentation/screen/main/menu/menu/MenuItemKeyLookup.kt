/*
 * Turns a per-item key function into a per-index one; an index outside items throws.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class MenuItemKeyLookup(
    private val key: (MenuItemEntity) -> Any?,
    private val items: List<MenuItemEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
