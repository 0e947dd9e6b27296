/*
 * Expands the given multi-anchor bottom sheet, suspending until its expand call returns.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import bottomSheet.BottomSheetMultiAnchorState

suspend fun expandBottomSheet(
    bottomSheetState: BottomSheetMultiAnchorState
) {
    bottomSheetState.expand()
}
