package orderCreation.presentation.deliveryOrder

import bottomSheet.BottomSheetMultiAnchorState

/**
 * Suspends, so callers must run it in a coroutine; it returns once collapse() returns.
 */
internal suspend fun collapseAddressSheet(state: BottomSheetMultiAnchorState) {
    state.collapse()
}
