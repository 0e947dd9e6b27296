/*
 * Passes the child serving from the plus action to the view model's onPlusServingChild.
 */
package cart.presentation.ui

import domain.basic.models.cart.ChildEntity

internal class CartScreenKtCartScreen391(private val viewModel: CartViewModel) : (ChildEntity) -> Unit {

    override fun invoke(it: ChildEntity) {
        viewModel.onPlusServingChild(it)
    }
}
