package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.executionDate, backed by the property reference.
object ActiveOrderDbExecutionDateField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::executionDate
