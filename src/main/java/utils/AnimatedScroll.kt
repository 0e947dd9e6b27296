/*
 * Scrolls a lazy list so a chosen item moves toward the viewport centre, measuring from layout
 * info when the item is visible and otherwise animating to the item by index.
 */
package utils

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LazyListState.animateScrollAndCentralizeItem(
    index: Int,
    scope: CoroutineScope
) {
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

    scope.launch {
        if (itemInfo != null) {
            // An item at offset 100 and size 50 has its centre at 125; with the viewport centre at
            // 300, the delta is -175, so the list scrolls back.
            val itemCenter = itemInfo.offset + itemInfo.size / 2
            val viewportCenter = layoutInfo.viewportEndOffset / 2
            val delta = (itemCenter - viewportCenter).toFloat()
            animateScrollBy(delta)
        } else {
            animateScrollToItem(index)
        }
    }
}
