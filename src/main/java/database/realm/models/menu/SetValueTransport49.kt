/*
 * Binds a parent object reference and a numeric property key so that a caller can pass one
 * ready-made RealmValue straight to RealmObjectHelper.setValueTransportByKey.
 */
package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

// Writes an already converted transport value to the property key.
class `AdditionalMenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$49` (
    private val `$obj`: RealmObjectReference<BaseRealmObject>,
    private val `$key`: Long
) : (RealmValue) -> Unit {
    /**
     * No cast, type check or object import happens here, so the transport must already match the
     * property's type.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(`$obj`,
                PropertyKey(`$key`),
                realmValue)
    }
}
