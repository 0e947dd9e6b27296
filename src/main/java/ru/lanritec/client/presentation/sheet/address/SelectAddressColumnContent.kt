/*
 * Column-scoped composable that hands the current sheet UI state and an address selection callback
 * to the bottom sheet content. Reading uiState.value during composition makes it recompose
 * whenever that state changes.
 */
package ru.lanritec.client.presentation.sheet.address

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import domain.basic.models.client.ClientAddressEntity

internal class SelectAddressColumnContent(
    private val viewModel: SelectAddressViewModel,
    private val closeSelectAddressBottomSheet: () -> Unit,
    private val uiState: State<SelectAddressBottomSheetUiState>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) = with(uiState.value) {

        // Bare Modifier, so no extra layout or styling is applied.
        val modifier: Modifier = Modifier

        // Selecting an address sets it as the delivery address and closes the sheet
        val onSelect: (ClientAddressEntity) -> Unit =
            remember(viewModel, closeSelectAddressBottomSheet) {
                { address ->
                    viewModel.setDelivery(address, closeSelectAddressBottomSheet)
                }
            }

        // The with block rebinds this to the state snapshot, so that, not the column scope, is
        // passed below.
        SelectAddressBottomSheetContent(
            modifier,

            onSelect,

            this,
        )
    }
}
