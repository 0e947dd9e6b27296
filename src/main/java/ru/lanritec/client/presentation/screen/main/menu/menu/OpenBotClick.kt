/*
 * Turns the one-argument onBotOpen callback into a zero-argument click handler by binding one
 * fixed menu item.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class OpenBotClick(private val onBotOpen: (MenuItemEntity) -> Unit, private val item: MenuItemEntity) : () -> Unit {
    override fun invoke() {
        onBotOpen(item)
    }
}
