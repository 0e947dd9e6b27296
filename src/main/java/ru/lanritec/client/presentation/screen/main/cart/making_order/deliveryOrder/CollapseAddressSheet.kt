/*
 * Holds a suspending lambda that collapses whichever multi-anchor bottom sheet state it receives.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import bottomSheet.BottomSheetMultiAnchorState

private val collapseAddressSheet: suspend (BottomSheetMultiAnchorState) -> Unit =
    { state: BottomSheetMultiAnchorState ->
        state.collapse()
    }
