/*
 * Plain function object that collapses the address bottom sheet, launching the suspend collapse in
 * the given scope so callers need not suspend.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollapseAddressSheet(
    private val scope: CoroutineScope,
    private val addressBottomSheetState: BottomSheetMultiAnchorState
) : () -> Unit {
    override fun invoke() {
        scope.launch { addressBottomSheetState.collapse() }
    }
}
