/*
 * Writes the object inside a RealmAny into an object-link property of a managed
 * OrderDetailsItemDb. After validating the target, an unmanaged object is copied into the target's
 * realm and a managed one must share the target's realm reference. The resulting native reference,
 * or null, is written under the property key through a temporary transport allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.orders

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

public class SetValueRealmObject14(private val obj: RealmObjectReference<OrderDetailsItemDb>,
    private val key: PropertyKey, private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) :
    (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny): Unit {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before any copy or write, so a stale target stops the call early.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val realm: RealmReference = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to this realm version
        if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                if (reference.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Passing the caller's cache through lets copyToRealm reuse objects already copied
                // during this import; the managed copy then replaces the unmanaged input.
                value = copyToRealm(mediator, realm.asValidLiveRealmReference(), value,
                    updatePolicy, cache)
            }
        }
        val nativeValue: RealmObjectInterop? = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, key,
                allocator.realmObjectTransport(nativeValue))
        } finally {
            // The finally block frees the native transport memory whether or not the write
            // succeeds.
            allocator.free()
        }
    }
}
