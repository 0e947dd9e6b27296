/*
 * Zero-argument click callback that hands its captured menu item to the view model's
 * goSelectDelivery each time it runs.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import domain.basic.models.menu.MenuItemEntity

internal class GoSelectDeliveryClick2(
    private val viewModel: MenuViewModel,
    private val item: MenuItemEntity,
) : () -> Unit {
    override fun invoke() {
        viewModel.goSelectDelivery(item)
    }
}
