/*
 * Singleton handle for the Int count; reads and writes delegate directly.
 */
package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

internal object CountProperty : KMutableProperty1<OrderDetailsItemDb, Int> by OrderDetailsItemDb::count
