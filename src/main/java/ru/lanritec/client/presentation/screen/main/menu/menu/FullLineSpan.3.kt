package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Span covering a single grid cell. */
private object FullLineSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The scope is ignored, so every item spans one cell whatever the column count.
     */
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(1)
}
