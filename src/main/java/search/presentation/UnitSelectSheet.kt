/*
 * Shows the unit picker only when the stored selection is a Restaurant request and passes it that
 * item's available unit ids. A selection from the picker runs the given collapse callback. In
 * every other case it renders a one-pixel spacer.
 */
package search.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import menu.sharedFiles.BottomSheetTypeMenu

import selriLin.presentation.SelriLinBottomSheetScreen

@Composable
internal fun ColumnScope.UnitSelectSheet(
    uiState: State<UiState>,
    collapseTradeObjectBottomSheet: () -> Unit,
) {
    // Delivery requests and any other BottomSheetTypeMenu variants fall through to the else
    // branch, so they show no picker.
    when (val menuItem = uiState.value.unitSelectMenuItem) {
        null -> Spacer(modifier = Modifier.height(1.dp))
        is BottomSheetTypeMenu.Restaurant -> SelriLinBottomSheetScreen(
            availableUnitIds = menuItem.menuItemEntity.availableUnitIds,
            onSelect = collapseTradeObjectBottomSheet,
        )

        else -> Spacer(modifier = Modifier.height(1.dp))
    }
}
