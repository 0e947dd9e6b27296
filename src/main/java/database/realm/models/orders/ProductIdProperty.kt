/*
 * Singleton handle for non-null productId; reads and writes delegate directly.
 */
package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

internal object ProductIdProperty : KMutableProperty1<OrderDetailsItemDb, String> by OrderDetailsItemDb::productId
