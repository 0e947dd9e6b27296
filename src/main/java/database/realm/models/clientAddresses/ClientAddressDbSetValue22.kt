/*
 * Writes an object link into one property of a ClientAddressDb from a RealmAny, with internal
 * io.realm.kotlin calls that the file-level Suppress permits. invoke takes the object out, rejects
 * one owned by another realm reference and copies an unmanaged one in. It then passes the
 * reference in a native transport to setValueTransportByKey and frees the transport in finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores a [RealmAny] holding an object as a link, copying unmanaged objects into the realm first.
 */
class `ClientAddressDb$special$$inlined$setValue$io_realm_kotlin_library$22`(private val obj: RealmObjectReference<ClientAddressDb>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: UnmanagedToManagedObjectCache) :
    Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // If no object comes back, value stays null, the checks are skipped and a null reference
        // is written.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // A managed object passes only when its owner equals the target's owner; e.g. one
                // read through a different realm reference throws IllegalArgumentException.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object is copied into the owner's live realm with the update policy
                // and cache, and the link points at the managed copy.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(value?.realmObjectReference))
        } finally {
            // Frees the native memory the transport used, once the write call has finished.
            allocator.free()
        }
    }
}
