/*
 * Renders the body of the search screen's bottom sheet from the current UI state. A product item
 * sheet shows AppBottomSheet for its menu item, and an empty sheet shows a one-pixel spacer.
 * Dismissing resets the content to empty. The entity action and entity click callbacks store a
 * unit-selection request in the view model, wrapped as Delivery or Restaurant, and UnitSelectSheet
 * reads that request.
 */
package search.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import menu.sharedFiles.BottomSheetTypeMenu

@Composable
internal fun ColumnScope.ProductSheetContent(
    bottomSheetState: BottomSheetMultiAnchorState,
    scope: CoroutineScope,
    viewModel: SearchViewModel,
    uiState: State<UiState>,
    snackbarHostState: SnackbarHostState,
) {
    when (val sheet = uiState.value.sheetContent) {
        is MainSheet.ProductItemSheet -> {
            val item = sheet.menuItemEntity
            AppBottomSheet(
                state = bottomSheetState,
                entity = item,
                onDismiss = {
                    scope.launch {
                        // The snackbar is launched in the caller's scope because showSnackbar
                        // suspends. The sheet content is reset right after, without waiting for
                        // the snackbar to finish.
                        snackbarHostState.showSnackbar("${item.productName} добавлен в корзину")
                    }
                    viewModel.updateSheetContent(MainSheet.EmptySheet)
                },
                onEntityAction = { selectedItem ->
                    viewModel.updateUnitSelectMenuItem(
                        BottomSheetTypeMenu.Delivery(selectedItem),
                    )
                },
                onEntityClick = { selectedItem ->
                    viewModel.updateUnitSelectMenuItem(
                        BottomSheetTypeMenu.Restaurant(selectedItem),
                    )
                },
            )
        }

        is MainSheet.EmptySheet -> Spacer(modifier = Modifier.height(1.dp).fillMaxWidth())
    }
}
