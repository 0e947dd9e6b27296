/*
 * Adapter that stores a ready RealmValue into the property of a managed OrderDetailsItemDb named
 * by its key; invoke forwards unchanged to setValueTransport, which hands the value to the Realm
 * helper without conversion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.orders

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class SetValueTransport13(private val obj: RealmObjectReference<OrderDetailsItemDb>,
    private val key: PropertyKey) : (RealmValue) -> Unit {
    public override fun invoke(value: RealmValue): Unit = setValueTransport(value)

    public fun setValueTransport(realmValue: RealmValue): Unit {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
