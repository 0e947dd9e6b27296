/*
 * Builds a setter that stores an object link in a TradeObjectDb property. The lambda takes the
 * object out of the RealmAny and checks that this reference is still valid. It then resolves the
 * object to a managed reference: a managed object must have the same owner as this reference, an
 * unmanaged one is first copied in through copyToRealm, and null stays null. The reference is
 * written as a transport value whose memory comes from a short-lived allocator.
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

internal fun RealmObjectReference<TradeObjectDb>.realmObjectSetter(
    key: PropertyKey,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache
): (RealmAny) -> Unit = { realmValue ->
    realmValue.asRealmObject(BaseRealmObject::class)
        .let { obj ->
            checkValid()
            // Mediator and owner are read once, after checkValid, and used for both the owner
            // check and the copy.
            val mediator = mediator
            val owner = owner
            val realmObjReference: RealmObjectReference<out BaseRealmObject>? =
                if (obj != null) {
                    val ref: RealmObjectReference<out BaseRealmObject>? =
                        obj.realmObjectReference
                    if (ref != null) {
                        // A managed object whose owner differs from this reference's owner is
                        // rejected. The caller must fetch it again with findLatest.
                        if (ref.owner != owner) {
                            throw IllegalArgumentException(
                                "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                    "up-to-date version of the object in the given context before importing\n" +
                                    "it."
                            )
                        }
                        obj
                    } else {
                        // An unmanaged object is inserted under the given update policy, with the
                        // cache passed on to copyToRealm. Its new managed reference is what gets
                        // linked.
                        copyToRealm(
                            mediator,
                            owner.asValidLiveRealmReference(),
                            obj,
                            updatePolicy,
                            cache
                        )
                    }
                } else {
                    null
                }
                    ?.realmObjectReference

            // The transport built from this allocator is only valid until free is called.
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            try {
                RealmObjectHelper.setValueTransportByKey(
                    this,
                    key,
                    allocator.realmObjectTransport(realmObjReference as RealmObjectInterop?)
                )
            } finally {
                // Freeing in finally releases the allocator's memory even when the write throws.
                allocator.free()
            }
        }
}
