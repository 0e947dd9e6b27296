/*
 * Suspending wrapper that calls collapse on the given multi-anchor sheet state.
 */
package menuItems.presentation.set

import bottomSheet.BottomSheetMultiAnchorState

suspend fun collapseBottomSheet(bottomSheetState: BottomSheetMultiAnchorState) {
    bottomSheetState.collapse()
}
