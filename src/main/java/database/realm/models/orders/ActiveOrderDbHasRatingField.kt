package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.hasRating, backed by the property reference.
object ActiveOrderDbHasRatingField : KMutableProperty1<ActiveOrderDb, Boolean> by ActiveOrderDb::hasRating
