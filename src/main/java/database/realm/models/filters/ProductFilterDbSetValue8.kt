/*
 * Replaces the contents of a ProductFilterDb property with a RealmAny dictionary, taken from the
 * stored value, while the p1 argument is ignored. The property is set to a dictionary, emptied,
 * and then filled with every entry of the value using the given update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ProductFilterDbSetValue8(
	private val obj: RealmObjectReference<ProductFilterDb>,
	private val key: Long,
	private val value: Any?,
	private val updatePolicy: UpdatePolicy,
	private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
	override public operator fun invoke(p1: RealmAny): Unit {
		val dictionaryPtr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
		// Without this clear, old keys that are missing from the new dictionary would remain.
		io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(dictionaryPtr)
		return realmAnyMapOperator(obj.mediator, obj.owner, dictionaryPtr, false, false).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy = updatePolicy,
            cache = cache
        )
	}
}
