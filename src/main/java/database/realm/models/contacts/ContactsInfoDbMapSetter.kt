/*
 * Suppresses visibility checks so the file can call Realm's internal interop API. The class is a
 * function object over a RealmAny property of a ContactsInfoDb. When invoked, it installs a native
 * dictionary in that property, empties it, and copies in the entries of the value it was built
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary held by a RealmAny property with the dictionary wrapped in value.
class ContactsInfoDbMapSetter(
    private val obj: RealmObjectReference<ContactsInfoDb>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Creates the dictionary in the property found by key and returns a pointer to it.
        val newInteropMap: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first means the dictionary ends up holding only the entries of value.
        RealmInterop.realm_dictionary_clear(newInteropMap)
        // The cast fails if value is not a RealmAny. Unlike the list setter, nothing is returned.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            newInteropMap,
            issueDeletionNotifications = false,
            forceUpdate = false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
