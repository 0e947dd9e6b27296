/*
 * Click handler for choosing a unit type: it hides the keyboard, clears text focus and, for an
 * item not fully stopped, gives the view model a BottomSheetTypeMenu matching the current order
 * type.
 */
package search.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.items.isFullyStopped
import domain.basic.models.types.orders.OrderTypeEntity

import menu.sharedFiles.BottomSheetTypeMenu

internal class SelectUnitTypeAction(
    private val keyboard: SoftwareKeyboardController?,
    private val menuItem: MenuItemEntity,
    private val viewModel: SearchViewModel,
    private val isTextFocusedState: MutableState<Boolean>,
    private val uiState: State<UiState>,
) : Function0<Unit> {
    override fun invoke() {
        keyboard?.hide()
        isTextFocusedState.value = false
        if (!menuItem.isFullyStopped()) {
            // The order type is read at click time, not when the handler was built.
            when (uiState.value.orderTypeEntity) {
                OrderTypeEntity.Delivery -> viewModel.updateUnitSelectMenuItem(
                    BottomSheetTypeMenu.Delivery(menuItem)
                )

                OrderTypeEntity.Restaurant -> viewModel.updateUnitSelectMenuItem(
                    BottomSheetTypeMenu.Restaurant(menuItem)
                )

                // With no order type set, or a fully stopped item, the click only hides the
                // keyboard and clears focus.
                null -> Unit
            }
        }
    }
}
