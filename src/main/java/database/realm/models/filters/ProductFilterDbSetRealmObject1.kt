/*
 * Links a ProductFilterDb property, found by key, to the object held in a RealmAny. invoke
 * extracts the object, rejects it if it is managed by another owner reference, or copies it in if
 * it is unmanaged. It then sets the property through a native transport whose memory is freed
 * afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * updatePolicy and cache are used only when the incoming object is unmanaged and has to be copied
 * in.
 */
class ProductFilterDbSetRealmObject1(
  private val obj: RealmObjectReference<ProductFilterDb>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The target object is checked for validity before its mediator and owner are read.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    // Managed objects must come from the same realm version; unmanaged ones are copied in first.
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // A managed object whose owner differs from the target's owner throws instead of being
        // linked.
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // After the copy, value is the managed copy, so the realmObjectReference read below comes
        // from it.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    val reference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(reference))
    } finally {
      // Runs in finally, so the native transport memory is released even when setting the value
      // throws.
      allocator.free()
    }
  }
}
