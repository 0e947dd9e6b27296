/*
 * Chooses what the bottom-sheet anchor shows from the selected sheet type in the UI state: the
 * unit list for a restaurant item, the acquaintance form, or a 1 dp placeholder for any other type
 * or for no selection.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import customComponents.spacer

import ru.lanritec.client.presentation.screen.main.menu.unit.SelriLinBottomSheetScreen
import ru.lanritec.client.presentation.screen.main.profile.getAcquaintance.AcquaintanceBottomSheet

@Composable
private fun ColumnScope.MainScreenBottomSheetAnchorContent(
    uiState: State<UiState>,
    collapseTradeObjectBottomSheet: () -> Unit,
    viewModel: MainViewModel
) {
    // The Elvis branch runs only when nothing is selected, because the let block returns Unit,
    // never null.
    uiState.value.unitSelectMenuItem?.let {
        when (it) {
            is BottomSheetTypeMenu.Restaurant -> {
                // Restaurant items pass their available unit ids, and closing calls the supplied
                // collapse callback.
                SelriLinBottomSheetScreen(
                    forDeliveryIds = it.menuItemEntity.availableUnitIds,
                    onClickClose = collapseTradeObjectBottomSheet
                )
            }

            // GetAcquaintance is matched by equality rather than by type check.
            BottomSheetTypeMenu.GetAcquaintance -> {
                // Remembered per view model so the form gets the same callback across
                // recompositions.
                val updateClientData = remember(viewModel) {
                    { name: String ->
                        viewModel.updateClientData(name)
                    }
                }
                AcquaintanceBottomSheet(updateClientData = updateClientData)
            }

            // Other sheet types only keep a minimal placeholder in the anchor
            else -> spacer(1.dp)
        }
    } ?: Spacer(Modifier.height(1.dp))
}
