package menuItems.presentation.set

import bottomSheet.BottomSheetMultiAnchorState

/**
 * Suspending, so it must run inside a coroutine, not directly during composition.
 */
private suspend fun collapseBottomSheet(state: BottomSheetMultiAnchorState) {
    state.collapse()
}
