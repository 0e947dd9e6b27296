/*
 * Holds an object reference and a property key, and writes each RealmValue it receives into that
 * property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.delivery

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class SectorDbSetValue17(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        // The transport is forwarded unchanged, and no conversion is done in this class.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }
}
