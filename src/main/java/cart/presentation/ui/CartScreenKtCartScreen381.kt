/*
 * Forwards the parent serving from the plus action to the view model's onPlusServingParentClick.
 */
package cart.presentation.ui

import domain.basic.models.cart.ServingsEntity

internal class CartScreenKtCartScreen381(private val viewModel: CartViewModel) : (ServingsEntity) -> Unit {

    override fun invoke(it: ServingsEntity) {
        viewModel.onPlusServingParentClick(it)
    }
}
