/*
 * Wraps collapsing a multi-anchor bottom sheet as a no-argument callback; each call launches
 * collapseBottomSheet in the given scope without waiting.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollapseBottomSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetMultiAnchorState,
) : () -> Unit {
    override fun invoke() {
        // Launching lets plain UI callbacks trigger suspending sheet motion and return at once.
        scope.launch { collapseBottomSheet(bottomSheetState) }
    }
}
