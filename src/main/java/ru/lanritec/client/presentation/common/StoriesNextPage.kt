/*
 * Animates the pager one page forward when invoked, ignoring the Offset it receives. On the last
 * index, numberOfPages - 1, it does nothing.
 */
package ru.lanritec.client.presentation.common

import androidx.compose.ui.geometry.Offset

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StoriesNextPage(
    private val pagerState: PagerState,
    private val numberOfPages: Int,
    private val coroutineScope: CoroutineScope,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if(pagerState.currentPage < numberOfPages - 1) {
            // The scroll suspends, so it runs in a coroutine on the given scope. The target page
            // is read when that coroutine runs, not when the callback fires.
            coroutineScope.launch {
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage + 1,
                )
            }
        }
    }
}
