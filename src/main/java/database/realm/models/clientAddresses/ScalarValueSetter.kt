/*
 * Writes one RealmValue, already in transport form, into a property of a managed Realm object,
 * looked up by its numeric property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class ScalarValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : (RealmValue) -> Unit {
    /**
     * Delegates to setRealmValue; the target object and key are fixed at construction.
     */
    override fun invoke(realmValue: RealmValue) {
        setRealmValue(realmValue)
    }

    private fun setRealmValue(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue,
        )
    }
}
