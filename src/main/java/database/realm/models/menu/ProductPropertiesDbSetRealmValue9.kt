/*
 * Writes a ready-made RealmValue transport into one property, given by key, of a captured
 * ProductPropertiesDb object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("OVERLOADS_INTERFACE")
class ProductPropertiesDbSetRealmValue9 (
    private val obj: RealmObjectReference<ProductPropertiesDb>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
val obj_ = obj
val key_ = key
// No conversion happens here, so the caller must supply the value in the form the property
// expects.
@Suppress("DEPRECATION_ERROR")
RealmObjectHelper.setValueTransportByKey(obj_, PropertyKey(key_), realmValue)
}
}
