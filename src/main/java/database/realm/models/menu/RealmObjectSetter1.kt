/*
 * Writes a link to another object, taken from the RealmAny passed to invoke, into one property of
 * a managed object. A managed object must share the target's owner, and an unmanaged one is copied
 * in first. Null clears the link. The native transport for the write lives in a temporary arena.
 */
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

@Suppress("NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmObjectSetter1(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
            val obj = this.`$obj`
            val key = this.`$key`
            var realmObject: BaseRealmObject? = realmValue.asRealmObject<BaseRealmObject>(BaseRealmObject::class)
            val updatePolicy = this.`$updatePolicy`
            val cache = this.`$cache`
            // Runs before mediator and owner are read, so a write into an invalid object stops
            // here.
            obj.checkValid()
            val mediator = obj.mediator
            val owner = obj.owner
            if (realmObject != null) {
                val internalObjectRef = realmObject.getRealmObjectReference()
                if (internalObjectRef != null) {
                    // A managed object from a different owner is rejected rather than linked.
                    if (internalObjectRef.owner != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // An unmanaged object is copied in with the captured update policy and cache,
                    // and the managed copy is what gets linked.
                    realmObject = copyToRealm(
                        mediator,
                        owner.asValidLiveRealmReference(),
                        realmObject,
                        updatePolicy,
                        cache
                    )
                }
            } else {
                realmObject = null
            }
            // Null here yields a null object transport, so the property's link is cleared.
            val objectReference = realmObject?.getRealmObjectReference()
            // The arena is freed in finally, so its native memory is released even when the write
            // throws.
            val arena = JvmMemTrackingAllocator()
            try {
                RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), arena.realmObjectTransport(objectReference))
            } finally {
                arena.free()
            }
    }
}
