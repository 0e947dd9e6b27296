/*
 * Collapses the multi-anchor bottom sheet given to the constructor when invoked; the coroutine
 * scope passed in is not used.
 */
package ru.lanritec.client.presentation.screen.main

import bottomSheet.BottomSheetMultiAnchorState
import kotlinx.coroutines.CoroutineScope

internal class MainScreenCollapseTradeObjectBottomSheet1_1(
    private val scaffoldStateUnit: BottomSheetMultiAnchorState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldStateUnit.collapse()
    }
}
