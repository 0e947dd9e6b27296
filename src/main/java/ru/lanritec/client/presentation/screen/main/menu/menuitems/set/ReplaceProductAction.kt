/*
 * Holds two small wrappers: one passes a product id on to the view model's replaceProduct, and the
 * other suspends until a given job completes.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import kotlinx.coroutines.Job
import menuItems.presentation.set.MenuItemSetViewModel

internal class ReplaceProductAction(
    private val viewModel: MenuItemSetViewModel,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        viewModel.replaceProduct(productId)
    }
}

class AwaitSelectedItemUpdate(
    private val updateSelectedItem: Job,
) {
    /**
     * join() suspends until the held job finishes and returns at once if it has already finished.
     */
    suspend operator fun invoke() {
        updateSelectedItem.join()
    }
}
