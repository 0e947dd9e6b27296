/*
 * Builds a setter that writes an already converted RealmValue to the property with the given key,
 * with no conversion or ownership checks.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal fun RealmObjectReference<TradeObjectDb>.realmValueSetter(key: PropertyKey): (RealmValue) -> Unit =
    { RealmObjectHelper.setValueTransportByKey(this, key, it) }
