/*
 * Does the same as realmValueSetter: each RealmValue the lambda receives goes to
 * setValueTransportByKey for the fixed key, with the parameter named rather than it.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal fun RealmObjectReference<TradeObjectDb>.realmValueSetterAlt(key: PropertyKey): (RealmValue) -> Unit =
    { realmValue ->
        RealmObjectHelper.setValueTransportByKey(this, key, realmValue)
    }
