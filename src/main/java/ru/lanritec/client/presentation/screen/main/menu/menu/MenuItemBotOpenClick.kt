/*
 * Wraps a captured item into a no-argument click that passes it to the bot-open callback.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

private class MenuItemBotOpenClick(
    private val onBotOpen: (MenuItemEntity) -> Unit,
    private val item: MenuItemEntity,
) : () -> Unit {
    override fun invoke() = onBotOpen(item)
}
