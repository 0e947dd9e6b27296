/*
 * Singleton handle for nullable weight; reads and writes delegate directly.
 */
package database.realm.models.orders

import kotlin.reflect.KMutableProperty1

internal object WeightProperty : KMutableProperty1<OrderDetailsItemDb, String?> by OrderDetailsItemDb::weight
