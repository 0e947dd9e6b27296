/*
 * Expands the first sheet state, then collapses the second, with each suspending call finishing
 * before the next begins.
 */
package menuItems.presentation.set

import bottomSheet.BottomSheetMultiAnchorState

private suspend fun expandThenCollapse(
    menuItemState: BottomSheetMultiAnchorState,
    state: BottomSheetMultiAnchorState,
) {
    menuItemState.expand()
    state.collapse()
}
