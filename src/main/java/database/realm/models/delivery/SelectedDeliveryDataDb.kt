package database.realm.models.delivery

import database.realm.models.dbmodels.OrderTypeDb
import io.realm.kotlin.types.RealmObject

/**
 * The chosen way to get the order: delivery (restaurant, address and zone) or the restaurant
 * itself. The order type is stored by its label.
 */
open class SelectedDeliveryDataDb : RealmObject {
    var restaurantTradeObjectId: String? = null
    var deliveryTradeObjectId: String? = null
    var clientAddressId: String? = null
    var deliverySectorId: String? = null
    var orderTypeDb: String = OrderTypeDb.Delivery.label

    /**
     * Realm needs this empty constructor to create objects it reads back from the database.
     */
    constructor()

    constructor(
        restaurantTradeObjectId: String?,
        deliveryTradeObjectId: String?,
        clientAddressId: String?,
        deliverySectorId: String?,
        orderTypeDb: OrderTypeDb
    ) {
        this.restaurantTradeObjectId = restaurantTradeObjectId
        this.deliveryTradeObjectId = deliveryTradeObjectId
        this.clientAddressId = clientAddressId
        this.deliverySectorId = deliverySectorId
        this.orderTypeDb = orderTypeDb.label
    }
}
