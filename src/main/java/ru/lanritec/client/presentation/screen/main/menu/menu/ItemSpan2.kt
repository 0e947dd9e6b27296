package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import domain.basic.models.menu.MenuItemEntity

internal object ItemSpan2 : (LazyGridItemSpanScope, MenuItemEntity) -> GridItemSpan {
    // Big items take the whole line, the rest a single cell.
    override fun invoke(scope: LazyGridItemSpanScope, item: MenuItemEntity): GridItemSpan {
        // maxLineSpan follows the grid's column count, so with 2 columns a big item spans 2 cells.
        return GridItemSpan(if (item.isBig) scope.maxLineSpan else 1)
    }
}
