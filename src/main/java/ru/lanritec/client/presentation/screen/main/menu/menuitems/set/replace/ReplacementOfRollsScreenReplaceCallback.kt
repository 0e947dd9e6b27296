/*
 * Turns a product id into a ReplacementViewModel.replaceWith call, passing onReplaced along as
 * that call's callback.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

import menuItems.presentation.set.replace.ReplacementViewModel

internal class ReplacementOfRollsScreenReplaceCallback(
    private val viewModel: ReplacementViewModel,
    private val onReplaced: () -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.replaceWith(productId = it, callback = onReplaced)
    }
}
