/*
 * Describes where an order is fulfilled, either by delivery to a client address or by pickup at a
 * restaurant.
 */
package domain.basic.models.cart

import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.types.orders.OrderTypeEntity

/**
 * Each subclass passes a fixed OrderTypeEntity to the superclass, so callers can read the order
 * type without a type check.
 */
sealed class DeliveryOrPickupAddress(val orderTypeEntity: OrderTypeEntity){
    data class Delivery(val address: ClientAddressEntity?, val deliveryTradeObjectId: String?, val sectorId: String?): DeliveryOrPickupAddress(OrderTypeEntity.Delivery)
    data class Pickup(val restaurantTradeObjectId: String?): DeliveryOrPickupAddress(OrderTypeEntity.Restaurant)
}
