/*
 * Sets an object link on one property of a managed object from a RealmAny. invoke extracts the
 * object, checks the holder is valid, and then resolves the object. An unmanaged one is copied in,
 * while a managed one must share the holder's owner. The resulting reference is written through a
 * native transport whose memory is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("ktlint", "detekt")
class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$54`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before mediator and owner are read, so an invalid holder fails before
    // any copy happens.
    obj.checkValid()
    val mediator: Mediator = obj.mediator
    val owner: RealmReference = obj.owner
    // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
    if (value != null) {
      val reference = value.realmObjectReference
      if (reference != null) {
        // A managed object whose owner differs from the holder's, such as one from an older frozen
        // version, is rejected rather than linked.
        if (reference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Copying needs a live reference, and the update policy and cache go to copyToRealm; value
        // then points at the managed copy.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
      }
    }
    // A null value gives a null reference, which goes to the transport as is.
    val objectReference = value?.realmObjectReference
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(obj, key, allocator.realmObjectTransport(objectReference))
    } finally {
      allocator.free()
    }
  }
}
