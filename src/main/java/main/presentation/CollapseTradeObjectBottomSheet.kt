/*
 * Collapses the given multi-anchor bottom sheet state from within a coroutine.
 */
package main.presentation

import bottomSheet.BottomSheetMultiAnchorState

private suspend fun collapseTradeObjectBottomSheet(scaffoldStateUnit: BottomSheetMultiAnchorState) {
    scaffoldStateUnit.collapse()
}
