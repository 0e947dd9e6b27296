/*
 * Forwards the parent serving from the minus action to the view model's onMinusServingParentClick.
 */
package cart.presentation.ui

import domain.basic.models.cart.ServingsEntity

internal class CartScreenKtCartScreen351(private val viewModel: CartViewModel) : (ServingsEntity) -> Unit {

    override fun invoke(it: ServingsEntity) {
        viewModel.onMinusServingParentClick(it)
    }
}
