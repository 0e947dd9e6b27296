/*
 * Maps the presentation MenuMode to the domain MenuType, one fixed value per mode.
 */
package menu.presentation.mapper

import domain.basic.models.menu.MenuType

import menu.presentation.menu.MenuMode

fun MenuMode.asMenuType(): MenuType {
    // The when is exhaustive over the sealed class, so adding a MenuMode breaks compilation here
    // until it is mapped.
    return when(this) {
        MenuMode.Restaurant -> MenuType.RESTAURANT
        MenuMode.Delivery -> MenuType.DELIVERY
    }
}
