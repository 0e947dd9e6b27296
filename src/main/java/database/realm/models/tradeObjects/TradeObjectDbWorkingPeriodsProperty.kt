/*
 * Holds a mutable property reference to TradeObjectDb's workingPeriods, typed as a RealmList of
 * unspecified element type.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty

internal val TradeObjectDbWorkingPeriodsProperty: KMutableProperty<out RealmList<*>> =
    TradeObjectDb::workingPeriods
