/*
 * When invoked, it starts delivery selection for the captured menu item through the view model.
 */
package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

class MenuSectionDeliveryPick(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.goSelectDelivery(item)
    }
}
