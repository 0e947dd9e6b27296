/*
 * Advances a story sequence by one page. It increments the shared page counter; while the counter
 * stays below numberOfPages, it notifies onEveryStoryChange and animates the pager to that page.
 * When the counter reaches the count, it fires onComplete instead.
 */
package ru.lanritec.client.presentation.common

import androidx.compose.runtime.MutableState

import com.google.accompanist.pager.PagerState

internal class ListOfIndicatorsAdvance(
    private val numberOfPages: Int,
    private val onEveryStoryChange: ((page: Int) -> Unit)?,
    private val pagerState: PagerState,
    private val onComplete: () -> Unit,
    private val currentPage: MutableState<Int>,
) {
    suspend operator fun invoke() {
        currentPage.value++
        if(currentPage.value  < numberOfPages) {
            onEveryStoryChange?.invoke(currentPage.value)
            pagerState.animateScrollToPage(
                page = currentPage.value,
            )
        }

        // With 3 pages and the counter at 2, the increment gives 3, so the scroll is skipped and
        // onComplete runs. Later calls push the counter past 3, and neither branch does anything.
        if(currentPage.value == numberOfPages) {
            onComplete.invoke()
        }
    }
}
