package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.type, backed by the property reference.
object ActiveOrderDbTypeField : KMutableProperty1<ActiveOrderDb, String> by ActiveOrderDb::type
