/*
 * Writes a RealmAny that holds an object into the ProductFilterDb property with the given key. An
 * unmanaged object is first copied into the owner realm with the given update policy and shared
 * cache. A managed object must belong to the same owner. The resulting reference, or null when the
 * RealmAny yields no object, goes to the native setter through a temporary allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ProductFilterDbSetValue6(
	private val obj: RealmObjectReference<ProductFilterDb>,
	private val key: Long,
	private val updatePolicy: UpdatePolicy,
	private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
	override public operator fun invoke(p1: RealmAny): Unit {
		var value: BaseRealmObject? = p1.asRealmObject(BaseRealmObject::class)
		// Validity is checked before mediator and owner are read, so a deleted or closed target
		// fails here rather than midway.
		obj.checkValid()
		val mediator = obj.mediator
		val owner = obj.owner
		if (value != null) {
			val reference = value.realmObjectReference
			if (reference != null) {
				// Managed objects must belong to the same realm version as the target
				if (reference.owner != owner) {
					throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
				}
			} else {
				// After the copy, value is the managed copy, so its realmObjectReference is set
				// when it is read for the setter below.
				value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
			}
		}
		val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
		try {
			RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(value?.realmObjectReference))
		} finally {
			// The allocator is freed in finally, so its native memory is released even when the
			// setter throws.
			allocator.free()
		}
	}
}
