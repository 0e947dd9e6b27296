/*
 * Maps an index to a span by calling span on items[index], with the given LazyGridItemSpanScope as
 * receiver; an index outside items throws.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MenuItemGridAltSpan(private val span: LazyGridItemSpanScope.(item: Any) -> GridItemSpan, private val items: List<Any>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
