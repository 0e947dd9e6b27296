/*
 * Sets the property at key to a Realm object unwrapped from a RealmAny, after making sure the
 * object is managed by the owning realm. A same-version managed object is reused, an unmanaged one
 * is copied in under updatePolicy with the cache, and null writes an empty link. The write goes
 * through a native transport value whose allocator is always freed afterward, whether the write
 * succeeds or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ContactsInfoDbSetValue30(private val obj: RealmObjectReference<ContactsInfoDb>, private val key: kotlin.Long, private val updatePolicy: UpdatePolicy, private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checks that the owning object is still valid before doing any copy or write.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val realmReference: RealmReference = obj.owner
        // Managed objects must belong to this realm version; unmanaged ones are copied in first
        val managedValue: BaseRealmObject? = if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // Object references are not accepted across realm versions. A mismatched owner,
                // such as one from a frozen or earlier snapshot, is rejected, and the caller must
                // first look the object up again with findLatest.
                if (reference.owner != realmReference) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                value
            } else {
                // An unmanaged object becomes a managed copy in the live realm, and that copy is
                // what gets linked.
                copyToRealm(mediator, realmReference.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        } else {
            null
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(managedValue?.realmObjectReference))
        } finally {
            // The allocator is released here whether or not setValueTransportByKey succeeds.
            allocator.free()
        }
    }
}
