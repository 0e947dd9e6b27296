/*
 * Moves the pager back one page when invoked, ignoring the Offset it receives. On page 0 it does
 * nothing, so it never targets a negative index.
 */
package ru.lanritec.client.presentation.common

import androidx.compose.ui.geometry.Offset

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StoriesPreviousPage(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if(pagerState.currentPage > 0) {
            // This is launched on the supplied scope because animateScrollToPage suspends and this
            // callback does not.
            coroutineScope.launch {
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage - 1,
                )
            }
        }
    }
}
