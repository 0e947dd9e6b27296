/*
 * Renders the set's bottom-sheet content for the composition item currently chosen for
 * replacement. The replace callback is wrapped so that the chosen product id is passed on first
 * and the pending selection is cleared afterwards.
 */
package menuItems.presentation.set

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bottomSheet.BottomSheetMultiAnchorState
import domain.basic.models.combo.ElementOfSetCompositionEntity
import kotlinx.coroutines.CoroutineScope
import menuItems.presentation.models.MenuBottomSheetReplaceWatch

@Composable
private fun ColumnScope.MenuItemSetContentSlot(
    uiState: UiState,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetMultiAnchorState,
    replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ElementOfSetCompositionEntity>?>,
    replaceProduct: (String) -> Unit,
) {
    MenuItemSetBottomSheetContent(
        modifier = Modifier,
        uiState = uiState,
        replaceableCompositionItem = replaceableCompositionItem.value,
        scope = scope,
        bottomSheetState = bottomSheetState,
        replaceProduct = remember(replaceableCompositionItem.value) {
            { productId: String ->
                replaceProduct.invoke(productId)
                // Setting the shared state to null ends the replacement. Because remember is keyed
                // on that value, clearing it also builds a new wrapper on the next composition.
                replaceableCompositionItem.value = null
            }
        }
    )
}
