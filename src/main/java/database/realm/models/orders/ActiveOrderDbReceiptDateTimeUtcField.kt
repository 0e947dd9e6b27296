package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

// Accessor for ActiveOrderDb.receiptDateTimeUTC, backed by the property reference.
object ActiveOrderDbReceiptDateTimeUtcField :
    KMutableProperty1<ActiveOrderDb, String> by ActiveOrderDb::receiptDateTimeUTC
