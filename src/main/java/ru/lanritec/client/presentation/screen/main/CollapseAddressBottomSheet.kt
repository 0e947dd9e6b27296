/*
 * Suspends while the given address sheet state collapses, so it must run inside a coroutine.
 */
package ru.lanritec.client.presentation.screen.main

import bottomSheet.BottomSheetMultiAnchorState

private suspend fun collapseAddressBottomSheet(addressBottomSheetState: BottomSheetMultiAnchorState) {
    addressBottomSheetState.collapse()
}
