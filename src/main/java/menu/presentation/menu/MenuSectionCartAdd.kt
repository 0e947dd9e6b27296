/*
 * Invoking it calls addToCart on the view model for the captured item.
 */
package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

class MenuSectionCartAdd(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.addToCart(item)
    }
}
