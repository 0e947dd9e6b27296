/*
 * Checks whether a menu type fits an order type, pairing restaurant with restaurant and delivery
 * with delivery.
 */
@file:JvmName("MenuTypeKt")

package domain.basic.models.menu

import domain.basic.models.types.orders.OrderTypeEntity

fun MenuType.isMatchWithOrderType(orderTypeEntity: OrderTypeEntity) = when (this) {
    MenuType.RESTAURANT -> orderTypeEntity == OrderTypeEntity.Restaurant
    MenuType.DELIVERY -> orderTypeEntity == OrderTypeEntity.Delivery
    // NONE never matches, whatever the order type.
    MenuType.NONE -> false
}
