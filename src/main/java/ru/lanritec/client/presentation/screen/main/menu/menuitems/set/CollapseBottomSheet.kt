/*
 * Collapses the given multi-anchor bottom sheet, suspending until its collapse call returns.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

suspend fun collapseBottomSheet(
    bottomSheetState: BottomSheetMultiAnchorState
) {
    bottomSheetState.collapse()
}
