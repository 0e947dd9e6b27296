package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

/**
 * Singleton handle for non-null productCategory; reads and writes delegate directly.
 */
internal object ProductCategoryProperty : KMutableProperty1<OrderDetailsItemDb, String> by OrderDetailsItemDb::productCategory
