package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

/**
 * Adapts viewModel.replaceProduct to a plain (String) function for UI callbacks.
 */
internal class ReplaceProductAction(
    private val viewModel: MenuItemSetViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        viewModel.replaceProduct(productId)
    }
}
