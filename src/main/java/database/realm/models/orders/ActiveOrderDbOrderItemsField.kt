package database.realm.models.orders

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.orderItems, backed by the property reference.
object ActiveOrderDbOrderItemsField :
    KMutableProperty1<ActiveOrderDb, RealmList<OrderDetailsItemDb>?> by ActiveOrderDb::orderItems
