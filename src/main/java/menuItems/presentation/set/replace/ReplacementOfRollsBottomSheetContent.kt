/*
 * Builds the bottom-sheet body that confirms a replacement: it hands the current selection and the
 * chosen price to InfoReplacingSelectedRoll and sends the confirmed product id to the view model.
 */
package menuItems.presentation.set.replace

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal operator fun ReplacementOfRollsBottomSheetContent.invoke(): @Composable ColumnScope.() -> Unit {
    return {
        // The selection comes from uiState, while the price comes from the separate selectedItem
        // pair that the image cells fill in.
        val state = uiState.value.selected
        InfoReplacingSelectedRoll(
            navigator = null,
            selectedReplaceProduct = state,
            selectedItemPrice = selectedItem.value?.second,
            onReplaced = { productId ->
                viewModel.replaceWith(
                    menuId = productId,
                    onReplaced = onReplaced
                )
            }
        )
    }
}
