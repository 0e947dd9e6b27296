package database.realm.models.cart

import database.realm.models.dbmodels.OrderTypeDb
import io.realm.kotlin.types.RealmObject

/**
 * Every field has a default so Realm gets its required no-arg constructor.
 */
class SaveOrderDataDb(
    var id: String = "",
    var orderNumber: Long = 0L,
    var type: String = OrderTypeDb.Delivery.toString(),
    var address: String = "",
    var clientAddressId: String? = null,
) : RealmObject
