/*
 * Stores one saved order's id, number, type string and address as a Realm object, filled either by
 * setting fields after the empty constructor or all at once through the secondary constructor.
 */
package database.realm.models.cart

import database.realm.models.dbmodels.OrderTypeDb
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the zero-argument primary constructor; the secondary one fills every field.
 */
class SaveOrderDataDb() : RealmObject {
    var id: String = ""
    var orderNumber: Long = 0L
    /**
     * Kept as the string form of an OrderTypeDb value, defaulting to Delivery.
     */
    var type: String = OrderTypeDb.Delivery.toString()
    var address: String = ""
    /**
     * The only nullable field, so an order can be saved without a client address id.
     */
    var clientAddressId: String? = null

    constructor(
        id: String,
        orderNumber: Long,
        type: String,
        address: String,
        clientAddressId: String?,
    ) : this() {
        this.id = id
        this.orderNumber = orderNumber
        this.type = type
        this.address = address
        this.clientAddressId = clientAddressId
    }
}
