/*
 * Holds what order creation returns: ids, order number, order type, address and an optional bank
 * redirect link.
 */
package domain.basic.models.cart

import domain.basic.models.types.orders.OrderTypeEntity

data class CreatedOrderDataEntity(
    val id: String,
    val orderNumber: Long,
    val orderTypeEntity: OrderTypeEntity,
    val address: String,
    val clientAddressId: String?,
    val redirectToBankUrl: String?,
)
