/*
 * Adapts a per-item span function to the grid's index-based form and passes the scope through
 * unchanged.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SearchItemsSpanAt(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        // An index outside items throws here.
        return span.invoke(scope, items[index])
    }
}
