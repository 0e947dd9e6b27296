package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.receiptDate, backed by the property reference.
object ActiveOrderDbReceiptDateField : KMutableProperty1<ActiveOrderDb, String> by ActiveOrderDb::receiptDate
