// Accesses internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Function object bound to one object reference and property key, used to write a single value
 * already in RealmValue transport form.
 */
internal class ScalarValueSetter(
    private val reference: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    /**
     * Passes the transport straight to setValueTransportByKey; this class does no validity check
     * or type conversion of its own.
     */
    override fun invoke(realmValue: RealmValue) = RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
}
