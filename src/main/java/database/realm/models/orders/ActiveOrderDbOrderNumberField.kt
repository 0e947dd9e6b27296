package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.orderNumber, backed by the property reference.
object ActiveOrderDbOrderNumberField : KMutableProperty1<ActiveOrderDb, Long> by ActiveOrderDb::orderNumber
