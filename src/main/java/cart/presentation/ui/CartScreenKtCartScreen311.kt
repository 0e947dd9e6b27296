/*
 * Forwards each promocode text change to the view model's changePromocode.
 */
package cart.presentation.ui

internal class CartScreenKtCartScreen311(private val viewModel: CartViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.changePromocode(it)
    }
}
