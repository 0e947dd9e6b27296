/*
 * Renders the trade-object bottom sheet from uiState.value.unitSelectMenuItem. Only a restaurant
 * selection shows SelriLinBottomSheetScreen, limited to that item's available unit ids. A null
 * selection or any other selection shows a 1 dp spacer. Picking a unit calls the supplied collapse
 * callback.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.lanritec.client.presentation.screen.main.BottomSheetTypeMenu
import ru.lanritec.client.presentation.screen.main.menu.unit.SelriLinBottomSheetScreen

internal class TradeObjectSheetContent(
    private val uiState: State<UiState>,
    private val collapseTradeObjectBottomSheet: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        val unitSelectMenuItem = uiState.value.unitSelectMenuItem
        if (unitSelectMenuItem == null) {
            Spacer(modifier = Modifier.height(1.dp))
        } else {
            // After the null check, when matches on the non-null selection, and a Delivery
            // selection falls through to else.
            when (unitSelectMenuItem) {
                is BottomSheetTypeMenu.Restaurant ->
                    SelriLinBottomSheetScreen(
                        availableUnitIds = unitSelectMenuItem.menuItemEntity.availableUnitIds,
                        onSelect = collapseTradeObjectBottomSheet
                    )
                else -> Spacer(Modifier.height(1.dp))
            }
        }
    }
}
