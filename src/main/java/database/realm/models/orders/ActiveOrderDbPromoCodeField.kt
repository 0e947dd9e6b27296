package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.promoCode, backed by the property reference.
object ActiveOrderDbPromoCodeField : KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::promoCode
