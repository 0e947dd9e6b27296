/*
 * Stores an already converted RealmValue into the FiltersDb property whose numeric key was
 * captured at construction, using the library's transport setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `FiltersDb$special$$inlined$setValue$io_realm_kotlin_library$21`(
    private val obj: RealmObjectReference<FiltersDb>,
    private val key: Long,
) : (Any?) -> Unit{
    /**
     * The untyped entry point only casts and delegates, so anything other than a RealmValue,
     * including null, throws here.
     */
    operator override fun invoke(p1: Any?) {
        return invoke(p1 as RealmValue)
    }

    fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
