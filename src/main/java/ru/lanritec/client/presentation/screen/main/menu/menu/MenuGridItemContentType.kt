/*
 * Adapts a per-item content-type function into the index-based form a lazy grid calls, looking
 * each index up in items.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

class MenuGridItemContentType(
    private val contentType: (item: MenuItemEntity) -> Any?,
    private val items: MutableList<MenuItemEntity>
) : (index: Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
