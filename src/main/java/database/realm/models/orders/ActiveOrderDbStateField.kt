package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.state, backed by the property reference.
object ActiveOrderDbStateField : KMutableProperty1<ActiveOrderDb, Int> by ActiveOrderDb::state
