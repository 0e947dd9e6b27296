/*
 * Writes a RealmObject held in a RealmAny into a link property of a TradeObjectDb. invoke checks
 * the owning object and resolves the incoming object to one managed by the same owner. An
 * unmanaged object is first copied in with the given update policy and cache. Its reference then
 * goes through a native allocator to setValueTransportByKey.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, copying unmanaged objects into the realm first.
internal class TradeObjectDbSetRealmObject(
    private val obj: RealmObjectReference<TradeObjectDb>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        val reference = obj
        val l = key
        var dbObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val policy = updatePolicy
        val map = cache
        // Fails before any copying if the TradeObjectDb is no longer valid.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner = reference.owner
        var reference1: RealmObjectReference<BaseRealmObject>? = null
        if (dbObject != null) {
            val realmObjectReference = getRealmObjectReference(dbObject)
            if (realmObjectReference != null) {
                // An object managed by a different owner is rejected rather than linked.
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object has no reference, so it is copied into the live realm and
                // the managed copy is linked instead.
                dbObject = (copyToRealm(mediator, owner.asValidLiveRealmReference(), dbObject, policy, map))
            }
        } else {
            dbObject = null
        }
        // A null object yields a null reference, so the transport is built from null.
        val reference2 = if (dbObject != null) getRealmObjectReference(dbObject) else reference1
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            helper.setValueTransportByKey(reference, PropertyKey(l), allocator.realmObjectTransport(reference2 as RealmObjectInterop?))
            val unit = Unit
        } finally {
            // Freeing in finally releases the allocator's native memory even when the write
            // throws.
            allocator.free()
        }
    }
}
