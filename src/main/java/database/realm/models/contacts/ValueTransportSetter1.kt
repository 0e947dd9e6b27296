// Uses Realm's internal accessor API, as the compiler-generated accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

/**
 * Writes a single value into the property identified by key on obj through
 * RealmObjectHelper.setValueTransportByKey.
 */
internal class ValueTransportSetter1(private val obj: RealmObjectReference<database.realm.models.contacts.ContactsInfoDb>, private val key: Long) : Function1<RealmValue, Unit?> {
    override operator fun invoke(value: RealmValue) {
        // invoke unwraps the RealmValue to its raw realm_value_t and invokeTransport rewraps it,
        // so both entry points end in the same write.
        invokeTransport(value.value)
        return Unit
    }

    fun invokeTransport(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), RealmValue(realmValue))
    }
}
