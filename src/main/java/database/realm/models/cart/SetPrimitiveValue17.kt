/*
 * Writes an already converted value into one property of a managed Realm object, located by its
 * property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.cart

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Bridge for setting a property value represented as a [RealmValue]
 */
internal class SetPrimitiveValue17(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // This class does no validity check or conversion of its own; RealmObjectHelper performs
        // the write by key.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
