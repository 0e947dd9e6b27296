/*
 * A click handler object that hides the software keyboard if there is one, clears the search
 * field's focus flag, then asks the view model to show the product sheet for its menu item.
 */
package search.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import domain.basic.models.items.MenuItemEntity

internal class OpenProductSheetAction(
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: SearchViewModel,
    private val menuItem: MenuItemEntity,
    private val isTextFocused: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        isTextFocused.value = false
        viewModel.updateSheetContent(MainSheet.ProductItemSheet(menuItem))
    }
}
