package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.id, backed by the property reference.
object ActiveOrderDbIdField : KMutableProperty1<ActiveOrderDb, String> by ActiveOrderDb::id
