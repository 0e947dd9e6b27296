/*
 * Collects the view model's UI state and builds a footer bottom sheet from it. The footer renders
 * the address content from that state, the floating menu holds an add-address button wired to the
 * view model's navigation, and the caller's content is passed through unchanged.
 */
package selectAddress.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.FooterBottomSheet
import customComponents.buttons.AddAddressButton

@Composable
internal fun SelectAddressBottomSheet(
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetMultiAnchorState,
    viewModel: SelectAddressViewModel,
    content: @Composable () -> Unit,
    closeSelectAddressBottomSheet: () -> Unit,
) {
    // The delegated read makes this composable recompose each time the view model emits a new UI
    // state.
    val uiState by viewModel.uiState.collectAsState()

    FooterBottomSheet(
        modifier = modifier,
        scaffoldState = scaffoldState,
        footer = {
            SelectAddressBottomSheetContent(
                modifier = Modifier,
                setDelivery = {
                    viewModel.setDelivery(it, closeSelectAddressBottomSheet)
                },
                uiState = uiState
            )
        },
        floatingMenu = {
            AddAddressButton(viewModel::navigateAddDelivery)
        },
        content = content
    )
}
