package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.executionDateUTC, backed by the property reference.
object ActiveOrderDbExecutionDateUtcField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::executionDateUTC
