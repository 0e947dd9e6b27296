/*
 * Overwrites one dictionary property of a ClientAddressDb with the entries of a captured RealmAny
 * dictionary, via internal io.realm.kotlin calls the Suppress permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored under the key with the entries of the captured [RealmAny] dictionary.
 */
class `ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$16`(private val obj: RealmObjectReference<ClientAddressDb>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) :
    Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first keeps only the new entries; e.g. an old key absent from the new
        // dictionary is gone after putAll.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // Entries come from the captured value cast to RealmAny, so another type fails the cast;
        // update policy and cache pass through to putAll.
        realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
