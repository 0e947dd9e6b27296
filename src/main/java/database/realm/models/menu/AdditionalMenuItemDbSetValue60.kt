/*
 * Replaces a dictionary-typed RealmAny property of a managed AdditionalMenuItemDb with the entries
 * of the value captured at construction. Invoking it fetches the native dictionary at the column
 * key, clears it, then copies every captured entry in with putAll, using the stored update policy
 * and cache for any objects the entries hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class AdditionalMenuItemDbSetValue60 : (RealmAny) -> Unit {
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
	override operator fun invoke(realmValue: RealmAny) {
		// Replaces the stored dictionary with the entries of the given value
		val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(`$obj`.objectPointer, PropertyKey(`$key`))
		// Without this clear, keys missing from the new value would survive, because putAll only
		// adds or overwrites entries.
		RealmInterop.realm_dictionary_clear(pointer)
		// The captured value must be a RealmAny holding a dictionary, or the cast throws
		// ClassCastException.
		realmAnyMapOperator(`$obj`.mediator, `$obj`.owner, pointer, false, false)
			.putAll((value as RealmAny).asDictionary(), `$updatePolicy`, `$cache`)
	}
}
