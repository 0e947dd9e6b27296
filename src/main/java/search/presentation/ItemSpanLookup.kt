/*
 * Maps a grid index to a cell span by passing the span scope and items[index] to the supplied
 * function.
 */
package search.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanLookup(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Any?, GridItemSpan> {
    /**
     * The untyped index must be a Number; toInt truncates it.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Any?): GridItemSpan =
        invoke(scope, (index as Number).toInt())

    fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
