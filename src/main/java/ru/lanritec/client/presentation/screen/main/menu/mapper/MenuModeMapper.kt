/*
 * Converts the screen's menu mode to the domain menu type, one case per mode.
 */
package ru.lanritec.client.presentation.screen.main.menu.mapper

import domain.basic.models.menu.MenuType
import ru.lanritec.client.presentation.screen.main.menu.menu.MenuMode

fun MenuMode.asMenuType(): MenuType = when (this) {
    MenuMode.Delivery -> MenuType.DELIVERY
    MenuMode.Restaurant -> MenuType.RESTAURANT
}
