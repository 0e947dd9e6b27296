/*
 * Overwrites a RealmAny list property on a managed AdditionalMenuItemDb with the elements of the
 * captured value. The native list for the column key is obtained and emptied, then a list operator
 * bound to the object's mediator and owner inserts all captured elements from index 0 under the
 * stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class AdditionalMenuItemDbSetValue63 : (RealmAny) -> Any {
	private val `$obj`: RealmObjectReference<AdditionalMenuItemDb>
	private val `$key`: Long
	private val value: Any?
	private val `$updatePolicy`: UpdatePolicy
	private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
	constructor(`$obj`: RealmObjectReference<AdditionalMenuItemDb>, `$key`: Long, value: Any?, `$updatePolicy`: UpdatePolicy, `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>) : super() {
		this.`$obj` = `$obj`
		this.`$key` = `$key`
		this.value = value
		this.`$updatePolicy` = `$updatePolicy`
		this.`$cache` = `$cache`
	}
	override operator fun invoke(realmValue: RealmAny): Any {
		// Replaces the stored list with the elements of the given value
		val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(`$obj`.objectPointer, PropertyKey(`$key`))
		// Emptying first means the property ends up holding exactly the captured elements, with
		// none of the earlier ones left.
		RealmInterop.realm_list_clear(pointer)
		// The captured value is cast to RealmAny and read as a list; a value of any other type
		// makes the cast throw.
		return realmAnyListOperator(`$obj`.mediator, `$obj`.owner, pointer, false, false)
			.insertAll(0, (value as RealmAny).asList(), `$updatePolicy`, `$cache`)
	}
}
