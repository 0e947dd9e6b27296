/*
 * Chooses the body of the unit-selection sheet from the item stored in uiState. A restaurant item
 * shows SelriLinBottomSheetScreen limited to that item's available unit ids. The acquaintance
 * entry shows a form whose text goes to the view model as client data. When nothing is selected,
 * or the item is any other kind, a 1 dp spacer is drawn.
 */
package main.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import customComponents.spacer

import main.presentation.getAcquaintance.AcquaintanceBottomSheet

import menu.sharedFiles.BottomSheetTypeMenu
import menu.sharedFiles.MainViewModel
import menu.sharedFiles.UiState

import selriLin.presentation.SelriLinBottomSheetScreen

class UnitSelectBottomSheetContent(
    private val uiState: State<UiState>,
    private val collapseTradeObjectBottomSheet: () -> Unit,
    private val viewModel: MainViewModel,

    ) {
    @Composable
    operator fun invoke(bottomSheetMultiAnchor: ColumnScope) {
        when (uiState.value.unitSelectMenuItem) {
            null -> Spacer(Modifier.height(1.dp))
            is BottomSheetTypeMenu.Restaurant -> {
                SelriLinBottomSheetScreen(
                    availableUnitIds =
                    (uiState.value.unitSelectMenuItem as BottomSheetTypeMenu.Restaurant).menuItemEntity.availableUnitIds,
                    onSelect = collapseTradeObjectBottomSheet
                )
            }

            BottomSheetTypeMenu.GetAcquaintance -> {
                // Remembered per viewModel so the callback stays the same instance between
                // recompositions.
                val onNameChanged: (String) -> Unit = remember(viewModel) {
                    { viewModel.updateClientData(it) }
                }
                AcquaintanceBottomSheet(
                    modifier = Modifier,
                    hideBottomModalSheet = onNameChanged
                )
            }

            else -> with(bottomSheetMultiAnchor) { spacer(1.dp) }
        }


    }
}
