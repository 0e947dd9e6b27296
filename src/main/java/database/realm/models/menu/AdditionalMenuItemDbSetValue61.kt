/*
 * Writes an already converted native RealmValue straight into one property of a managed
 * AdditionalMenuItemDb by column key, without importing or copying objects, so the caller supplies
 * the final transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class AdditionalMenuItemDbSetValue61 : (RealmValue) -> Unit {
	private val `$obj`: RealmObjectReference<AdditionalMenuItemDb>
	private val `$key`: Long
	constructor(`$obj`: RealmObjectReference<AdditionalMenuItemDb>, `$key`: Long) : super() {
		this.`$obj` = `$obj`
		this.`$key` = `$key`
	}
	override operator fun invoke(realmValue: RealmValue) {
		RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
	}
}
