/*
 * Stores a RealmAny that holds an object into one property of a managed Realm object. The value is
 * first unwrapped to an object. It is then either checked against the owner's realm reference or
 * copied in, so that the link always targets an object managed under that same reference. Last, it
 * is packed into a transport from a native-memory allocator and written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `ProductPropertiesDb$special$$inlined$setValue$io_realm_kotlin_library$22`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
override fun invoke(realmValue: RealmAny) {
    // Unwrapping to BaseRealmObject accepts any model class. A null result skips the ownership
    // checks below and reaches the transport as null.
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The owner is validated before any copy, so an invalid owner fails before anything is
    // imported.
    `$obj`.checkValid()
    val srcMediator: Mediator = `$obj`.mediator
    val dst: RealmReference = `$obj`.owner
    // Managed objects must belong to this realm version; unmanaged ones are copied in first
    if (value != null) {
        val valueReference = value.getRealmObjectReference()
        if (valueReference != null) {
            // Owners are compared by reference. An object managed under a different realm
            // reference is rejected rather than linked.
            if (valueReference.owner != dst) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // An unmanaged object is imported with the caller's update policy and cache. The link
            // then points at the new managed copy, not at the unmanaged instance.
            value = copyToRealm(
                srcMediator,
                dst.asValidLiveRealmReference(),
                value,
                `$updatePolicy`,
                `$cache`
            )
        }
    }
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
        RealmObjectHelper.setValueTransportByKey(
            `$obj`,
            PropertyKey(`$key`),
            allocator.realmObjectTransport(value?.getRealmObjectReference()))
    } finally {
        // Freed in finally, so the allocator's native memory is released even when the write
        // throws.
        allocator.free()
    }
}
}
