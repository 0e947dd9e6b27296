/*
 * Click handler that hides the soft keyboard, clears the shared text-focus flag, then asks the
 * view model to add the bound menu item to the cart.
 */
package search.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import domain.basic.models.items.MenuItemEntity

internal class AddToCartAction(
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: SearchViewModel,
    private val menuItem: MenuItemEntity,
    private val isTextFocusedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        keyboard?.hide()
        isTextFocusedState.value = false
        viewModel.addToCart(menuItem)
    }
}
