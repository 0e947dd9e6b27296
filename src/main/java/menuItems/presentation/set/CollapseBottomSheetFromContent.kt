/*
 * Suspending wrapper that calls collapse on the given sheet state, the same as
 * collapseBottomSheet.
 */
package menuItems.presentation.set

import bottomSheet.BottomSheetMultiAnchorState

suspend fun collapseBottomSheetFromContent(bottomSheetState: BottomSheetMultiAnchorState) {
    bottomSheetState.collapse()
}
