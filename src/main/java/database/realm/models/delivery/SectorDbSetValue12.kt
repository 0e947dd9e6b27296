/*
 * Builds a callback that overwrites one dictionary property of a managed object with the
 * dictionary held in a RealmAny captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.delivery

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SectorDbSetValue12(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    // Replaces the stored dictionary with the entries of the held RealmAny dictionary
    override fun invoke(value: RealmAny) {
        // The argument is ignored. The entries come from the held value, and its cast throws if
        // that value is not a RealmAny.
        RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).let {
                    // Clearing first means putAll leaves only the new entries, with no stale keys
                    // kept.
                    RealmInterop.realm_dictionary_clear(it)
                    realmAnyMapOperator(obj.mediator, obj.owner, it, false, false)
                }.putAll((this.value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
