/*
 * Takes no input and clears the promocode through the view model.
 */
package cart.presentation.ui

internal class CartScreenKtCartScreen3111(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.clearPromo()
    }
}
