/*
 * Holds a mutable property reference to TradeObjectDb's minPickupReadinessMinutes, typed Int.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbMinPickupReadinessMinutesProperty: KMutableProperty<Int> =
    TradeObjectDb::minPickupReadinessMinutes
