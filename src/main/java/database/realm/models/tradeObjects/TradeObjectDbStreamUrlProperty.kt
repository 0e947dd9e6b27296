/*
 * Holds a mutable property reference to TradeObjectDb's streamUrl, typed as a nullable String.
 */
package database.realm.models.tradeObjects

import kotlin.reflect.KMutableProperty

internal val TradeObjectDbStreamUrlProperty: KMutableProperty<String?> =
    TradeObjectDb::streamUrl
