/*
 * Exposes expanding a multi-anchor bottom sheet as a plain () -> Unit callback, launching the
 * suspending expand() in the supplied scope.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandBottomSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetMultiAnchorState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { bottomSheetState.expand() }
    }
}
