package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.ratingIsAvailable, backed by the property reference.
object ActiveOrderDbRatingIsAvailableField :
    KMutableProperty1<ActiveOrderDb, Boolean> by ActiveOrderDb::ratingIsAvailable
