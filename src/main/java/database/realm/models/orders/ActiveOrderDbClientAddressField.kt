package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.clientAddress, backed by the property reference.
object ActiveOrderDbClientAddressField :
    KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::clientAddress
