/*
 * Wraps a captured item into a no-argument click that passes it to unit selection.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

private class MenuItemOpenClick(
    private val goUnitSelect: (MenuItemEntity) -> Unit,
    private val item: MenuItemEntity,
) : () -> Unit {
    override fun invoke() = goUnitSelect(item)
}
