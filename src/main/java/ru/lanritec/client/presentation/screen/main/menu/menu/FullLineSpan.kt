package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Forces the item to span ALL columns — row full width.
 */
object FullLineSpan:(LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan covers every column, so the item occupies the whole row alone.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(scope.maxLineSpan)
}

/** Span covering a single grid cell. */
private object SingleCellSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The scope is ignored, so every item spans one cell whatever the column count.
     */
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(1)
}
