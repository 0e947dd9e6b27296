// The setter relies on internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Callback that links a Realm object carried inside a RealmAny into the property key of obj,
 * forwarding the update policy and cache to any copy it makes.
 */
class ComboCompositionItemDbSetValue10(internal val obj: RealmObjectReference<*>, internal val key: Long, internal val updatePolicy: UpdatePolicy, internal val cache: MutableMap<Any, Any>): Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        val reference = obj
        val propertyKey = key
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val policy = updatePolicy
        val objectCache = cache
        // The target must still be valid before its mediator and owning realm are read.
        reference.checkValid()
        val mediator = reference.mediator
        val realm = reference.owner
        // A null object skips the import, so a null reference reaches the transport below.
        if (value != null) {
            val existingReference = getRealmObjectReference(value)
            if (existingReference != null) {
                // A managed object whose owner differs from the target's owner is rejected with
                // IllegalArgumentException.
                if (existingReference.owner != realm) throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            } else {
                // Unmanaged objects are copied into the realm before being linked
                value = mediator.copyToRealm(realm.asValidLiveRealmReference(), value, policy, objectCache)
            }
        }
        // The reference is read again because value may now be the managed copy made above, and
        // that copy is what gets linked.
        val valueReference = if (value != null) getRealmObjectReference(value) else null
        val allocator = JvmMemTrackingAllocator()
        try {
            helper.setValueTransportByKey(reference, PropertyKey(propertyKey), allocator.realmObjectTransport(valueReference))
        } finally {
            allocator.free()
        }
    }
}
