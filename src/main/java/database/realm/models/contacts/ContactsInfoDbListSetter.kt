/*
 * Suppresses visibility checks so the file can call Realm's internal interop API. The class is a
 * function object over a RealmAny property of a ContactsInfoDb. When invoked, it installs a native
 * list in that property, empties it, and copies in the elements of the value it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list held by a RealmAny property with the list wrapped in value.
class ContactsInfoDbListSetter(
    private val obj: RealmObjectReference<ContactsInfoDb>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Creates the list in the property found by key on the native object and returns a pointer
        // to it.
        val newInteropList: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing first means inserting at index 0 leaves only the elements of value in the list.
        RealmInterop.realm_list_clear(newInteropList)
        // The cast fails if value is not a RealmAny. Notifications and forced updates are off. The
        // insertAll result is returned.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            newInteropList,
            issueDeletionNotifications = false,
            forceUpdate = false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
