package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

/** No-arg click lambda that passes the captured item to unit selection. */
private class MenuItemSelectClick(
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val item: MenuItemEntity,
) : () -> Unit {
    /**
     * Always passes the item given at construction, not a later one.
     */
    override fun invoke() = goUnitSelect(item)
}
