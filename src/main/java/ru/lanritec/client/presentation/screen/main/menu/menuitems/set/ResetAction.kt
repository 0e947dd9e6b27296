/*
 * A callback that takes a product id and passes it on to the view model's onReset.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

internal class ResetAction(
    private val viewModel: MenuItemSetViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        viewModel.onReset(productId)
    }
}
