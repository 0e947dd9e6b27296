/*
 * Suspending wrapper that calls expand on the given multi-anchor sheet state.
 */
package menuItems.presentation.set

import bottomSheet.BottomSheetMultiAnchorState

suspend fun expandBottomSheet(bottomSheetState: BottomSheetMultiAnchorState) {
    bottomSheetState.expand()
}
