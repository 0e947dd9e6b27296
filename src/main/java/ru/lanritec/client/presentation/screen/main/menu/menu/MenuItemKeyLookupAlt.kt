/*
 * Per-index key lookup that reads items[index] and returns the key function's result for it.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class MenuItemKeyLookupAlt(
    private val key: (MenuItemEntity) -> Any?,
    private val items: List<MenuItemEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
