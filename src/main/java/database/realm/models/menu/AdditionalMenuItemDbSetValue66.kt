/*
 * Assigns an object link from a RealmAny to one property of a managed AdditionalMenuItemDb, chosen
 * by column key. It first confirms that the owning object is valid, then insists that a managed
 * target has the same owner and copies an unmanaged one in with the stored policy and cache.
 * Finally it writes the reference through a native transport and frees the native memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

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
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class AdditionalMenuItemDbSetValue66 : (RealmAny) -> Unit {
	private val `$obj`: RealmObjectReference<AdditionalMenuItemDb>
	private val `$key`: Long
	private val `$updatePolicy`: UpdatePolicy
	private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
	constructor(`$obj`: RealmObjectReference<AdditionalMenuItemDb>, `$key`: Long, `$updatePolicy`: UpdatePolicy, `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>) : super() {
		this.`$obj` = `$obj`
		this.`$key` = `$key`
		this.`$updatePolicy` = `$updatePolicy`
		this.`$cache` = `$cache`
	}
	override operator fun invoke(realmValue: RealmAny) {
		val reference = `$obj`
		// A null object skips both the owner check and the copy, so null is handed on to the
		// transport.
		var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
		reference.checkValid()
		val mediator: Mediator = reference.mediator
		val owner: RealmReference = reference.owner
		if (realmObject != null) {
			val objectReference = realmObject.realmObjectReference
			if (objectReference != null) {
				// A different owner reference means the object comes from another realm context,
				// and the call throws IllegalArgumentException rather than link it.
				if (objectReference.owner != owner) {
					throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
				}
			} else {
				// Unmanaged objects are copied into the realm before being linked
				realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, `$updatePolicy`, `$cache`)
			}
		}
		val objectReference = realmObject?.realmObjectReference
		// The transport lives in memory owned by this allocator, and the finally block frees it on
		// both success and failure.
		val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
		try {
			RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(`$key`), allocator.realmObjectTransport(objectReference))
		} finally {
			allocator.free()
		}
	}
}
