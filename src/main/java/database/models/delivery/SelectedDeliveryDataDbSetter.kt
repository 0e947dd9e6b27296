@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.models.delivery

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a transport value into the property with the given key of the referenced object.
 */
public class SelectedDeliveryDataDbSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    /**
     * Being a (RealmValue) -> Unit, an instance can be passed directly wherever such a setter
     * function is expected.
     */
    override fun invoke(realmValue: RealmValue) {
        // The raw key is wrapped into a PropertyKey on every call.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
