/*
 * Builds a callback that overwrites one list property of a managed object with the list held in a
 * RealmAny captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.delivery

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SectorDbSetValue11(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    // Replaces the stored list with the elements of the held RealmAny list
    override fun invoke(value: RealmAny): Any {
        // The argument is ignored. The elements come from the held value, and its cast throws if
        // that value is not a RealmAny.
        return RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).let {
                    // Clearing first means insertAll at index 0 fills an empty list, so no old
                    // elements remain.
                    RealmInterop.realm_list_clear(it)
                    realmAnyListOperator(obj.mediator, obj.owner, it, false, false)
                }.insertAll(0, (this.value as RealmAny).asList(), updatePolicy, cache)
    }
}
