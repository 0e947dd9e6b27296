/*
 * Takes no input and asks the view model to navigate to the menu.
 */
package cart.presentation.ui

internal class CartScreenKtCartScreen3141(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigateToMenu()
    }
}
