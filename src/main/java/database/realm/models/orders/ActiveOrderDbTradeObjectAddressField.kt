package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.tradeObjectAddress, backed by the property reference.
object ActiveOrderDbTradeObjectAddressField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::tradeObjectAddress
