/*
 * Holds a mutable property reference to TradeObjectDb's minDeliveryReadinessMinutes, typed Int.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbMinDeliveryReadinessMinutesProperty: KMutableProperty<Int> =
    TradeObjectDb::minDeliveryReadinessMinutes
