/*
 * Shows the set's item list through the shared MenuItemsScreenContent, passing the set entity, its
 * stopped flag and the given callbacks.
 */
package menuItems.presentation.set

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomSheet.BottomSheetMultiAnchorState

@Composable
private fun MenuItemSetScreenItemsContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    bottomSheetState: BottomSheetMultiAnchorState,
    onProductClick: (String) -> Unit,
    setFavourite: (String, Boolean) -> Unit,
    onReset: (String) -> Unit,
    increaseValue: () -> Unit,
    decreaseValue: () -> Unit,
    resetValue: () -> Unit,
    replaceProduct: (String) -> Unit,
) {
    // Arguments are positional, so their order must match MenuItemsScreenContent's parameter list.
    // The nulls and the empty two-argument lambda fill slots this screen supplies nothing for. The
    // last argument is null whenever menuItemProductChangeFeature is null.
    MenuItemsScreenContent(
        modifier,
        uiState.setEntity,
        uiState.setEntity.getIsStopped(),
        bottomSheetState,
        null,
        onProductClick,
        setFavourite,
        onReset,
        { _, _ -> },
        null,
        null,
        increaseValue,
        decreaseValue,
        resetValue,
        replaceProduct,
        true,
        uiState.menuItemProductChangeFeature?.items
    )
}
