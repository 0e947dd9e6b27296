package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.readinessDateTime, backed by the property reference.
object ActiveOrderDbReadinessDateTimeField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::readinessDateTime
