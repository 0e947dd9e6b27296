/*
 * Sets an object link on a SelectedDeliveryDataDb property from the object carried in a RealmAny,
 * or writes null when it carries none. invoke first resolves the object to a reference in obj's
 * realm, copying the object in when it has no reference. It then writes that reference through a
 * native transport whose memory is freed once the write finishes.
 */
package database.realm.models.delivery

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ObjectValueSetterA internal constructor(
  private val obj: RealmObjectReference<SelectedDeliveryDataDb>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>,
      BaseRealmObject>,
) : (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
    val obj: RealmObjectReference<SelectedDeliveryDataDb> = this.obj
    val key: Long = this.key
    val managedValue: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    val updatePolicy: UpdatePolicy = this.updatePolicy
    val cache: MutableMap<RealmObjectReference<out BaseRealmObject>, BaseRealmObject> = this.cache
    // Throws before any lookup or copy if obj is no longer valid.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val realmReference: RealmReference = obj.owner
    val transportedValue: RealmObjectInterop? = if (managedValue != null) {
      val unmanagedObjectReference: RealmObjectReference<BaseRealmObject>? = getRealmObjectReference<BaseRealmObject>(managedValue)
      if (unmanagedObjectReference != null) {
        // An object whose reference belongs to a different RealmReference than obj's owner fails
        // here with IllegalArgumentException.
        require(unmanagedObjectReference.owner == realmReference) { "Cannot import an outdated object. Use findLatest(object) to find an\n" + "up-to-date version of the object in the given context before importing\n" + "it." }
        unmanagedObjectReference
      } else {
        // Objects not yet in the realm are copied into it before being linked
        val madeCopy = mediator.copyToRealm(realmReference.asValidLiveRealmReference(), managedValue, updatePolicy, cache)
        getRealmObjectReference<BaseRealmObject>(madeCopy)
      }
    } else {
      // When realmValue holds no object, null goes on as the transported value.
      null
    }
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey<SelectedDeliveryDataDb>(
        obj = obj,
        key = key,
        transport = allocator.realmObjectTransport(transportedValue)
      )
    } finally {
      // Freeing in finally releases the transport's native memory even when setValueTransportByKey
      // throws, so the transport must not be used after this point.
      allocator.free()
    }
  }
}
