/*
 * Predicate over a sheet anchor value that ignores the value itself and rereads the current UI
 * state on each call.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.runtime.State
import bottomSheet.BottomSheetMultiAnchorValue
import menu.sharedFiles.BottomSheetTypeMenu
import menu.sharedFiles.UiState

private class KeepSheetOpenPredicate(
    private val uiState: State<UiState>
) : (BottomSheetMultiAnchorValue) -> Boolean {
    /**
     * Returns false only while GetAcquaintance is the selected sheet type; a null selection gives
     * true.
     */
    override fun invoke(it: BottomSheetMultiAnchorValue): Boolean =
        uiState.value.unitSelectMenuItem != BottomSheetTypeMenu.GetAcquaintance
}
