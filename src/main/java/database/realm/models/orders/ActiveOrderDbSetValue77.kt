/*
 * Writes an already converted RealmValue straight into one property of a managed object, adding no
 * type or ownership checks of its own.
 */
package database.realm.models.orders

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class ActiveOrderDbSetValue77(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: PropertyKey,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
