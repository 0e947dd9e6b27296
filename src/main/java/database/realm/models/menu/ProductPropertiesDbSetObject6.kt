/*
 * Writes an object link into one property of a ProductPropertiesDb object, taking the object from
 * the RealmAny argument. A managed object is linked as it is when its owner matches the target's
 * owner. An unmanaged object is first copied in with the captured policy and cache. The resulting
 * reference is then written through a native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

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

@Suppress("OVERLOADS_INTERFACE")
class ProductPropertiesDbSetObject6 (
    private val obj: RealmObjectReference<ProductPropertiesDb>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
val obj_ = obj
val key_ = key
val value_: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
val updatePolicy_ = updatePolicy
val cache_ = cache
// Fails before any copy is made if the target object is no longer valid.
@Suppress("DEPRECATION_ERROR")
obj_.checkValid()
@Suppress("DEPRECATION_ERROR")
val mediator_ = obj_.mediator
@Suppress("DEPRECATION_ERROR")
val owner_ = obj_.owner
@Suppress("DEPRECATION_ERROR")
val value_transport_value__ = (value_ ?.let { _some ->
    @Suppress("DEPRECATION_ERROR")
    val someRef_ = _some.realmObjectReference
    when {
        
        someRef_ != null -> {
            // A managed object can only be linked from the same realm version
            if (someRef_.owner != owner_) {
                // An object with a different owner is rejected here rather than copied, even if it
                // is otherwise usable.
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
            _some
        }

        else -> { //The object isn't managed
            copyToRealm(mediator_, owner_.asValidLiveRealmReference(), _some, updatePolicy_, cache_)
        }
        }
    })
// A null object skips the copy step and leaves this reference null, so a null link is what gets
// written.
val obj_ref_ = value_transport_value__ ?.realmObjectReference
JvmMemTrackingAllocator().let { allocator__ ->
try {
val realm_value_t_value = allocator__.realmObjectTransport(obj_ref_)
@Suppress("DEPRECATION_ERROR")
RealmObjectHelper.setValueTransportByKey(obj_, PropertyKey(key_), realm_value_t_value)
} finally {
    // Runs even when the write throws, so the allocator's transport memory is released in every
    // case.
    allocator__.free()
}
}}
}
