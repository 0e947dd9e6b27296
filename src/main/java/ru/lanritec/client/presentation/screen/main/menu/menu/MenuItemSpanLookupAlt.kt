/*
 * Per-index span lookup: reads items[index] and forwards it with the span scope, so a function
 * returning GridItemSpan(scope.maxLineSpan) makes that item fill a row.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import domain.basic.models.menu.MenuItemEntity

internal class MenuItemSpanLookupAlt(
    private val span: (LazyGridItemSpanScope, MenuItemEntity) -> GridItemSpan,
    private val items: List<MenuItemEntity>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
