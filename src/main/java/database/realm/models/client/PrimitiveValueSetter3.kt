/*
 * Writes a RealmValue as given into one property of a managed ClientDb, found by its raw Long
 * column key; invoke only forwards to store.
 */
package database.realm.models.client

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class PrimitiveValueSetter3(
    private val obj: RealmObjectReference<ClientDb>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        store(realmValue)
    }

    private fun store(realmValue: RealmValue) {
        // The Long key is wrapped in PropertyKey here, so callers hold a plain Long.
        RealmObjectHelper.setValueTransportByKey(
            obj,
            PropertyKey(key),
            realmValue
        )
    }
}
