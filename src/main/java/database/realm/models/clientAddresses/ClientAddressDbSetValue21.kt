/*
 * Writes one already converted RealmValue into a ClientAddressDb property by key, through internal
 * io.realm.kotlin calls the file-level Suppress permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted primitive value under the key.
 */
class `ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$21`(private val obj: RealmObjectReference<ClientAddressDb>, private val key: Long) :
    Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // The value is written as given, with the key wrapped as a PropertyKey and no conversion
        // or ownership check.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
