/*
 * Binds one menu item to the supplied onBotOpen handler, producing a no-argument click callback.
 */
package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

class MenuItemBotOpenAction(
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val item: MenuItemEntity,
) : () -> Unit {
    override fun invoke() {
        onBotOpen(item)
    }
}
