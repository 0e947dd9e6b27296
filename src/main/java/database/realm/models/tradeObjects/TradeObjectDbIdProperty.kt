/*
 * Holds a mutable property reference to TradeObjectDb's id, typed String.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbIdProperty: KMutableProperty<String> = TradeObjectDb::id
