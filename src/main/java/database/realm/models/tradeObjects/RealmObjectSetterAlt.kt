/*
 * Builds the same object-link setter as realmObjectSetter. The lambda validates this reference and
 * maps the RealmAny's object to a managed reference: the same owner is required, unmanaged objects
 * are copied in first, and null clears the link. It then writes the reference through an allocator
 * that is always freed.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal fun RealmObjectReference<TradeObjectDb>.realmObjectSetterAlt(
    key: PropertyKey,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache
): (RealmAny) -> Unit = { realmValue ->
    realmValue.asRealmObject(BaseRealmObject::class).let { obj ->
        checkValid()
        val mediator = mediator
        val owner = owner
        val realmModel = if (obj != null) {
            val reference = obj.realmObjectReference
            if (reference != null) {
                // require throws IllegalArgumentException with this message when the owners
                // differ, as the explicit throw in realmObjectSetter does.
                require(reference.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
                obj
            } else {
                // Copying an unmanaged object in yields a managed object whose reference is then
                // taken by the ?. chain below.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, updatePolicy, cache)
            }
        } else {
            null
        }?.realmObjectReference

        // The allocator owns the transport memory, so the write must finish before free runs in
        // finally.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                this,
                key,
                allocator.realmObjectTransport(realmModel as RealmObjectInterop?)
            )
        } finally {
            allocator.free()
        }
    }
}
