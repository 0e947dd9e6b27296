/*
 * Sets one property of a managed FiltersDb to a link to the realm object held in a RealmAny
 * argument. The owner of a managed object must match the target's owner. An unmanaged object is
 * copied in first with the captured update policy and cache, so the link points to the managed
 * copy. The link goes through a native transport value whose allocator is freed in a finally
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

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

@PublishedApi
internal class FiltersDbSetRealmObjectValue(
  private val obj: RealmObjectReference<FiltersDb>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  public override fun invoke(p1: RealmAny) {
    // Nullable on purpose: a null object skips the owner check and the copy below, and reaches the
    // transport as null.
    var realmObject: BaseRealmObject? = p1.asRealmObject(BaseRealmObject::class)
    // Validity is checked before the owner is used, so an invalid target fails before any object
    // is copied in.
    obj.checkValid()
    val mediator = obj.mediator
    val owner = obj.owner
    if (realmObject != null) {
        val realmObjectReference = realmObject.realmObjectReference
        if (realmObjectReference != null) {
            // Owners must be the same; an object managed by another owner is refused with the
            // outdated-object message.
            if (realmObjectReference.owner != owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n"
                        + "up-to-date version of the object in the given context before importing\n"
                        + "it."
                )
            }
        } else {
            // Unmanaged objects are copied into the realm before they are linked
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject,
                updatePolicy, cache)
        }
    }
    // Native memory for the transport comes from this allocator and must be released, which the
    // finally block below guarantees.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      // The link passed is the reference of the managed object, or the copy made above, or null
      // when the argument held none.
      RealmObjectHelper.
          setValueTransportByKey(obj, PropertyKey(key),
              allocator.realmObjectTransport(realmObject?.realmObjectReference))
    } finally {
      allocator.free()
    }
  }
}
