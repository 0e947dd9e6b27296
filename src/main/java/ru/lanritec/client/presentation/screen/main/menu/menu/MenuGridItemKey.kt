/*
 * Turns a per-item key function into an index-based key lookup that reads the item at that index
 * from items.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

class MenuGridItemKey(
    private val key: (item: MenuItemEntity) -> Any,
    private val items: MutableList<MenuItemEntity>
) : (index: Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
