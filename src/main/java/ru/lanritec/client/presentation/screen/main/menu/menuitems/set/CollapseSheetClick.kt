/*
 * A plain click callback that collapses the bottom sheet without making the caller suspend.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Удерживает [scope] и [bottomSheetState], сворачивает нижний лист.
 */
internal class CollapseSheetClick(
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetMultiAnchorState,
) : () -> Unit {
    override fun invoke() {
        // invoke itself does not suspend, so the collapse runs in a new coroutine on the held
        // scope, and invoke returns before that coroutine finishes.
        scope.launch {
            bottomSheetState.collapse()
        }
    }
}
