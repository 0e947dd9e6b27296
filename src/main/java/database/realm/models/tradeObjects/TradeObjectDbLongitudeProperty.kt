/*
 * Holds a mutable property reference to TradeObjectDb's longitude, typed Double.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbLongitudeProperty: KMutableProperty<Double> =
    TradeObjectDb::longitude
