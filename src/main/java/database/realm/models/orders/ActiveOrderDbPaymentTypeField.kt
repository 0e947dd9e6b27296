package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.paymentType, backed by the property reference.
object ActiveOrderDbPaymentTypeField : KMutableProperty1<ActiveOrderDb, String?> by ActiveOrderDb::paymentType
