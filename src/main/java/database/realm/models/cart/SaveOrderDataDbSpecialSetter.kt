@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.cart

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes a transport value into the given property key of a managed Realm object.
class SaveOrderDataDbSpecialSetter(private val obj: RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit {
        override fun invoke(realmValue: RealmValue) {
            // Only call this inside a write transaction; realmValue's type must match the property
            // stored at key.
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
        }

}
