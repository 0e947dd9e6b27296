/*
 * Tests whether an order type fits a MenuType. Restaurant matches RESTAURANT, Delivery matches
 * DELIVERY, and any other pairing gives false.
 */
@file:JvmName("OrderTypeEntityKt")

package domain.basic.models.types.orders

import domain.basic.models.menu.MenuType

fun OrderTypeEntity.isMatchWithMenuType(menuType: MenuType): Boolean {
    return when (this) {
        OrderTypeEntity.Restaurant -> menuType == MenuType.RESTAURANT
        OrderTypeEntity.Delivery -> menuType == MenuType.DELIVERY
    }
}
