package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.showOrderTrackingToClient, backed by the property reference.
object ActiveOrderDbShowOrderTrackingToClientField :
    KMutableProperty1<ActiveOrderDb, Boolean> by ActiveOrderDb::showOrderTrackingToClient
