/*
 * A suspending action that collapses the given bottom sheet and returns once collapse() returns,
 * running in the caller's coroutine.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope

internal class CollapseSheet(
    private val bottomSheetState: BottomSheetMultiAnchorState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        bottomSheetState.collapse()
    }
}
