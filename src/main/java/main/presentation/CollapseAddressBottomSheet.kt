/*
 * Suspends while collapsing the given address bottom sheet state.
 */
package main.presentation

import bottomSheet.BottomSheetMultiAnchorState

class CollapseAddressBottomSheet(
    private val addressBottomSheetState: BottomSheetMultiAnchorState,

    ) {

    suspend operator fun invoke() {
        addressBottomSheetState.collapse()

    }
}
