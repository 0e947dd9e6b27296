/*
 * Turns a per-item span function into a per-index one, passing the grid span scope through so the
 * function can read values such as maxLineSpan.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import domain.basic.models.menu.MenuItemEntity

internal class MenuItemSpanLookup(
    private val span: (LazyGridItemSpanScope, MenuItemEntity) -> GridItemSpan,
    private val items: List<MenuItemEntity>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
