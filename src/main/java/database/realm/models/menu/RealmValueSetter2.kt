/*
 * Writes a raw Realm value into one property of a managed object, with the property chosen by a
 * key fixed at construction.
 */
package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

@Suppress("NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmValueSetter2(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Unwraps the RealmValue and hands its raw realm_value_t to invoke_28b4FhY, which wraps it
        // again for setValueTransportByKey.
        this.invoke_28b4FhY(realmValue.value)
    }

    public fun invoke_28b4FhY(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey(this.`$obj`, PropertyKey(this.`$key`), RealmValue(realmValue))
    }
}
