/*
 * Wraps a per-item span function as an index-based span lambda for a lazy grid, resolving each
 * index against items when the grid asks.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import domain.basic.models.menu.MenuItemEntity

class MenuGridItemSpan(
    private val span: LazyGridItemSpanScope.(item: MenuItemEntity) -> GridItemSpan,
    private val items: MutableList<MenuItemEntity>
) : LazyGridItemSpanScope.(index: Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // The grid's span scope is passed on unchanged, so the wrapped function can still read the
        // scope's line span values.
        return span.invoke(scope, items[index])
    }
}
