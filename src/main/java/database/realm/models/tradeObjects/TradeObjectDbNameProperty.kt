/*
 * Holds a mutable property reference to TradeObjectDb's name, typed String.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbNameProperty: KMutableProperty<String> = TradeObjectDb::name
