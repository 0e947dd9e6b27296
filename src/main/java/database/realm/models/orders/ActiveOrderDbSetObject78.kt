/*
 * Links the object held in a RealmAny into one property of a managed object when invoked. After
 * the target is checked, a managed value must share the target's realm reference, while an
 * unmanaged one is first copied into the realm; the resulting reference is then written through a
 * native allocator.
 */
package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ActiveOrderDbSetObject78(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // value is a var because an unmanaged object is replaced below by its managed copy.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before any copy, so an invalid target fails without anything being added to the
        // realm.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        if (value != null) {
            val realmObjectReference = value.getRealmObjectReference()
            if (realmObjectReference != null) {
                // A managed object may only be linked from the same realm version
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy uses updatePolicy and the shared cache, which is passed along with the
                // object so that repeated imports can look up earlier copies; this needs a live,
                // valid realm reference.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                obj,
                key,
                allocator.realmObjectTransport(value?.getRealmObjectReference()),
            )
        } finally {
            // Releases the transport memory even when the write throws.
            allocator.free()
        }
    }
}
