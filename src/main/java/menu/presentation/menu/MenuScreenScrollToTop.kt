/*
 * Scrolls a lazy grid back to its first item at zero offset, ignoring the coroutine scope it
 * receives.
 */
package menu.presentation.menu

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

internal class MenuScreenScrollToTop(
    private val scrollState: LazyGridState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollToItem(0, 0)
    }
}
