/*
 * Overwrites one list property of a ClientAddressDb with the elements of a captured RealmAny list,
 * using internal io.realm.kotlin calls the Suppress permits. invoke resets the native list, then
 * inserts through a RealmAny list operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under the key with the elements of the captured [RealmAny] list.
 */
class `ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$15`(private val obj: RealmObjectReference<ClientAddressDb>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) :
    Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first means inserting at index 0 leaves only the new elements; e.g. new [a, b]
        // gives exactly [a, b].
        RealmInterop.realm_list_clear(nativePointer)
        val operator = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            nativePointer,
            false,
            false
        )
        // Elements come from the captured value cast to RealmAny, so a value of another type fails
        // the cast; the insertAll result is returned unchanged.
        return operator.insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
