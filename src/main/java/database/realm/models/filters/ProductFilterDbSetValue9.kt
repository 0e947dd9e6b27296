/*
 * Writes an already converted RealmValue directly to the ProductFilterDb property whose raw key
 * was given. invoke only forwards to setValue, which wraps the key in a PropertyKey and performs
 * no copying or ownership checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class ProductFilterDbSetValue9(
	private val obj: RealmObjectReference<ProductFilterDb>,
	private val key: Long,
) : (RealmValue) -> Unit {
	override public operator fun invoke(p1: RealmValue): Unit = setValue(p1)

	private fun setValue(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
