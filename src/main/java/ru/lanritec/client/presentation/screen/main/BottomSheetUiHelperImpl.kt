/*
 * Holds which bottom sheet the main screen should show as a state flow that starts empty. Each
 * open or clear call launches a coroutine that emits the new sheet state, replacing whatever was
 * shown before. Collectors of bottomSheetStates see only the latest value. Emitting to a
 * MutableStateFlow never suspends, so each launched coroutine finishes straight away.
 */
package ru.lanritec.client.presentation.screen.main

import bottomSheet.BottomSheetStates
import bottomSheet.BottomSheetUiHelper
import data.base.coroutineDispatchers.CoroutineDispatchers
import domain.basic.models.cart.CartItem
import domain.basic.models.menu.MenuItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BottomSheetUiHelperImpl(
    coroutineDispatchers: CoroutineDispatchers
): BottomSheetUiHelper {

    private val _bottomSheetStates: MutableStateFlow<BottomSheetStates> =
        MutableStateFlow(BottomSheetStates.EmptySheet)

    override val bottomSheetStates: StateFlow<BottomSheetStates> =
        _bottomSheetStates.asStateFlow()

    /**
     * The SupervisorJob keeps a failure in one launched emit from cancelling the scope, so later
     * open or clear calls still run.
     */
    private val bottomCoroutineScope =
        CoroutineScope(coroutineDispatchers.default_() + SupervisorJob())


    override fun openCartReplacement(cartItem: CartItem) {
        // The update runs on the caller's thread before this returns, so rapid calls apply in
        // call order.
        bottomCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // StateFlow drops a value equal to the current one, so reopening a sheet with an equal
            // item does not notify collectors again.
            _bottomSheetStates.emit(
                BottomSheetStates.CartItemReplacementSheet(cartItem)
            )
        }
    }


    override fun openMenuItemReplacement(menuItemEntity: MenuItemEntity) {
        bottomCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            _bottomSheetStates.emit(
                BottomSheetStates.MenuItemReplacementSheet(menuItemEntity)
            )
        }
    }

    override fun clearBottomSheetStates() {
        bottomCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            _bottomSheetStates.emit(BottomSheetStates.EmptySheet)
        }
    }

}
