/*
 * Suspends while collapsing the given multi-anchor bottom sheet; call it from a coroutine.
 */
package search.presentation

import bottomSheet.BottomSheetMultiAnchorState

internal suspend fun collapseAddressBottomSheet(bottomSheetState: BottomSheetMultiAnchorState) {
    bottomSheetState.collapse()
}
