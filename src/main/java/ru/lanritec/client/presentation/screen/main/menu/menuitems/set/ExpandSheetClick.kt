/*
 * A no-argument click callback, the counterpart of the collapse click, that expands the bottom
 * sheet.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Удерживает [scope] и [bottomSheetState], раскрывает нижний лист.
 */
internal class ExpandSheetClick(
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetMultiAnchorState,
) : () -> Unit {
    override fun invoke() {
        // expand() suspends, so a coroutine is launched on the held scope and invoke returns at
        // once without waiting for the sheet to finish expanding.
        scope.launch {
            bottomSheetState.expand()
        }
    }
}
