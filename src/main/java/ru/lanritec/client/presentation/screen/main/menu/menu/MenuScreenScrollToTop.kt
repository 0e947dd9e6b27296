/*
 * Launches a coroutine in the given scope, because scrollToItem suspends, and jumps the grid to
 * its first item without animation.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuScreenScrollToTop(
    private val scope: CoroutineScope,
    private val scrollState: LazyGridState
): () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollState.scrollToItem(0)
        }
    }
}
