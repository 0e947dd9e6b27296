package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.tradeObjectName, backed by the property reference.
object ActiveOrderDbTradeObjectNameField :
    KMutableProperty1<ActiveOrderDb, String> by ActiveOrderDb::tradeObjectName
