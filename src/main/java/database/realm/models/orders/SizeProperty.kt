/*
 * Singleton handle for nullable size; reads and writes delegate directly.
 */
package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

internal object SizeProperty : KMutableProperty1<OrderDetailsItemDb, String?> by OrderDetailsItemDb::size
