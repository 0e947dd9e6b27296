/*
 * Stores the Realm object held in a RealmAny into one link property, chosen by the column key, of
 * the object behind obj. invoke first checks that the target is valid. It then accepts an already
 * managed object only if that object has the same owner, or copies an unmanaged one into the realm
 * using updatePolicy and cache. Last, it writes the link through a native transport. The
 * suppression lets this file call Realm's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ComboCompositionItemDbSpecialSetValue22(
    internal val obj: RealmObjectReference<BaseRealmObject>,
    internal val key: Long,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val reference = obj
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before any copy, so an invalid target fails before anything is imported into the
        // realm.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Managed objects must come from the same realm version; unmanaged ones are copied in first
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Replaces the unmanaged instance with its managed copy, so a realm object
                // reference exists for the transport below; the caller's cache is passed along for
                // copyToRealm to use.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // After the branch above, this is the reference of an object whose owner matches the
        // target's owner.
        val objectReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(objectReference))
        } finally {
            // Frees the transport's native memory even when setValueTransportByKey throws.
            allocator.free()
        }
    }
}
