/*
 * Puts a Realm object carried by a RealmAny into a property of a managed ClientAddressDb, selected
 * by numeric key. After the target passes its validity check, the object is made to belong to the
 * target's realm. Its reference, or null, is then turned into a transport value in native memory
 * and written, and that memory is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("warnings")
class ClientAddressDbSpecialSetValue50(
    private val obj: RealmObjectReference<ClientAddressDb>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val reference = obj
        val propertyKey = key
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checking validity before reading owner and mediator stops an invalid target before
        // anything is copied into the realm.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Unmanaged objects are copied into the owning realm; managed ones must belong to it
        if (value != null) {
            val existingReference = value.realmObjectReference
            if (existingReference != null) {
                if (existingReference.owner != owner) {
                    // Objects managed by a different owner than the target are rejected with
                    // IllegalArgumentException rather than linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        val valueReference = value?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(propertyKey),
                allocator.realmObjectTransport(valueReference)
            )
        } finally {
            // Releasing in finally frees the allocator's memory whether or not the write succeeds.
            allocator.free()
        }
    }
}
