/*
 * Holds a mutable property reference to TradeObjectDb's latitude, typed Double.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbLatitudeProperty: KMutableProperty<Double> =
    TradeObjectDb::latitude
