package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.streamUrl, backed by the property reference.
object ActiveOrderDbStreamUrlField : KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::streamUrl
