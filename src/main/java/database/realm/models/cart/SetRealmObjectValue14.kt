/*
 * Writes a link property on a managed Realm object from a RealmAny that holds another object. When
 * invoked, it checks that the target object is valid and unwraps the RealmAny to a
 * BaseRealmObject. A managed object from a different realm reference is rejected, while an
 * unmanaged one is first copied in with the update policy and cache. The resulting reference is
 * then written as a link transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.cart

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Bridge[(RealmAny) -> Unit] responsible for [RealmAny] for setting link values
 */
@Suppress("LongParameterList")
internal class SetRealmObjectValue14(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // This check runs first, so an invalid object fails before any copy is made.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Unmanaged objects are copied into this realm; managed ones must belong to the same version
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                if (valueReference.owner != owner) {
                    // The throw comes before any write, so the property keeps its previous link.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // A null value leaves this null, so a null link transport is written.
        val linkReference = value?.realmObjectReference
        // The allocator backs the transport value, and the finally block frees it even if the
        // write throws.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, key, allocator.realmObjectTransport(linkReference))
        } finally {
            allocator.free()
        }
    }
}
