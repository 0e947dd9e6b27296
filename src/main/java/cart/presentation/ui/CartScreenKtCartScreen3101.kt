/*
 * Passes each entered promocode string to the view model's savePromo.
 */
package cart.presentation.ui

internal class CartScreenKtCartScreen3101(private val viewModel: CartViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.savePromo(it)
    }
}
