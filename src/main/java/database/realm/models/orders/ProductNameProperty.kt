/*
 * Singleton handle for non-null productName; reads and writes delegate directly.
 */
package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

internal object ProductNameProperty : KMutableProperty1<OrderDetailsItemDb, String> by OrderDetailsItemDb::productName
