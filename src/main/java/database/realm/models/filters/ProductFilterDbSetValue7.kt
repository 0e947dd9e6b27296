/*
 * Replaces the contents of a ProductFilterDb property with a RealmAny list, taken from the stored
 * value rather than from the p1 argument, which is ignored. The property is set to a list, that
 * list is cleared, and then every element of the value is inserted starting at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ProductFilterDbSetValue7(
	private val obj: RealmObjectReference<ProductFilterDb>,
	private val key: Long,
	private val value: Any?,
	private val updatePolicy: UpdatePolicy,
	private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
	override public operator fun invoke(p1: RealmAny): Any? {
		val listPtr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
		// Without this clear, the inserted elements would be added after the list's old contents.
		io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(listPtr)
		// The cast throws if value is not a RealmAny.
		return realmAnyListOperator(obj.mediator, obj.owner, listPtr, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy = updatePolicy, cache = cache)
	}
}
