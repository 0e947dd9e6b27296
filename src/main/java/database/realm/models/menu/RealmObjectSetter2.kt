/*
 * Writes an object link into a property of a managed object. The incoming RealmAny is unwrapped to
 * an object. A managed object must share the target's realm reference, and an unmanaged one is
 * first copied into the live realm. The resulting reference is then written through a native
 * transport whose memory is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Sets an object link property, copying an unmanaged object into the realm first.
 */
class RealmObjectSetter2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var manageable: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target is checked before any copy, so an invalid target fails without importing
        // anything.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (manageable != null) {
            val reference = manageable.realmObjectReference
            if (reference != null) {
                // A managed object tied to a different realm reference, such as an older version,
                // is rejected instead of linked.
                if (reference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    )
                }
            } else { // Not managed so need to be copied
                // The copy uses the shared cache and update policy, and manageable now points at
                // the managed copy whose reference is linked below.
                manageable = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(), manageable,
                    updatePolicy,
                    cache
                )
            }
        }
        // When manageable is null, this is null too, and a null object transport is written to the
        // property.
        val objectReference = manageable?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                PropertyKey(key),
                allocator.realmObjectTransport(objectReference as RealmObjectInterop?)
            )
        } finally {
            // This runs in finally so the native memory is released even when the write throws.
            allocator.free()
        }
    }
}
