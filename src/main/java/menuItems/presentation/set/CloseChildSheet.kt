package menuItems.presentation.set

import bottomSheet.BottomSheetMultiAnchorState

/**
 * Back while the replacement or the roll info is open over the set: the set's sheet stays fully
 * open and the child sheet goes down.
 */
suspend fun closeBottomSheetOnBack(
    parentState: BottomSheetMultiAnchorState,
    childState: BottomSheetMultiAnchorState,
) {
    if (!parentState.isExpanded) parentState.expand()
    childState.collapse()
}

/**
 * The back arrow of the replacement sheet: only the child sheet goes down.
 */
suspend fun closeReplacementSheet(childSheetState: BottomSheetMultiAnchorState) {
    childSheetState.collapse()
}

/**
 * The back button of the roll info sheet: only the child sheet goes down.
 */
suspend fun closeWatchSheet(childSheetState: BottomSheetMultiAnchorState) {
    childSheetState.collapse()
}
