/*
 * Collapses the given multi-anchor bottom sheet; being suspend, it must be called from a
 * coroutine.
 */
package orderCreation.presentation.deliveryOrder

import androidx.compose.material.ExperimentalMaterialApi

import bottomSheet.BottomSheetMultiAnchorState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun collapseAddressSheet(state: BottomSheetMultiAnchorState) {
    state.collapse()
}
