/*
 * Collapses the given multi-anchor bottom sheet state when invoked as a suspend function, ignoring
 * the coroutine scope argument.
 */
package ru.lanritec.client.presentation.screen.main

import bottomSheet.BottomSheetMultiAnchorState
import kotlinx.coroutines.CoroutineScope

internal class MainScreenCoroutine2_1(
    private val bsMenuItemState: BottomSheetMultiAnchorState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bsMenuItemState.collapse()
    }
}
