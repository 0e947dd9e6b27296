/*
 * Holds a mutable property reference to TradeObjectDb's address, typed String.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbAddressProperty: KMutableProperty<String> = TradeObjectDb::address
