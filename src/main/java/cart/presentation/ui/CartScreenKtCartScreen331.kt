/*
 * Takes no input and forwards every invocation to the view model's payClick.
 */
package cart.presentation.ui

internal class CartScreenKtCartScreen331(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.payClick()
    }
}
