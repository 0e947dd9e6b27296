/*
 * Takes no input and calls the view model's deleteItems on every invocation.
 */
package cart.presentation.ui

internal class CartScreenKtCartScreen321(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.deleteItems()
    }
}
