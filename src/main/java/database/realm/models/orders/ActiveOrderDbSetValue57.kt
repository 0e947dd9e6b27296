/*
 * Puts a RealmValue transport directly into the property of obj named by the numeric key stored at
 * construction.
 */
package database.realm.models.orders

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class ActiveOrderDbSetValue57(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long
) :
    (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        // No conversion or type check happens before the write.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), value)
    }
}
