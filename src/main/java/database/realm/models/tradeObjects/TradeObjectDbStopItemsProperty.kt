/*
 * Holds a mutable property reference to TradeObjectDb's stopItems, typed as a RealmList of
 * unspecified element type.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty

internal val TradeObjectDbStopItemsProperty: KMutableProperty<out RealmList<*>> =
    TradeObjectDb::stopItems
