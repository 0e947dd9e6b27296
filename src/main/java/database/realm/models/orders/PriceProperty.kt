/*
 * Singleton handle for the nullable PriceDb price; reads and writes delegate.
 */
package database.realm.models.orders

import database.realm.models.menu.PriceDb
import kotlin.reflect.KMutableProperty1

internal object PriceProperty : KMutableProperty1<OrderDetailsItemDb, PriceDb?> by OrderDetailsItemDb::price
