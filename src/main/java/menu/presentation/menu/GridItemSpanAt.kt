package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal data class GridItemSpanAt(
  internal val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
  internal val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  /**
   * Looks up the item at index and passes it, with the span scope, to span; an out-of-range
   * index throws.
   */
  override fun invoke(
    scope: LazyGridItemSpanScope,
    index: Int,
  ) = span.invoke(scope, items[index])
}
