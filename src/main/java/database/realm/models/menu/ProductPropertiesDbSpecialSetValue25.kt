/*
 * Writes a RealmValue that is already in transport form into one property of a Realm object, found
 * by the stored object reference and numeric property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `ProductPropertiesDb$special$$inlined$setValue$io_realm_kotlin_library$25`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
) : (RealmValue) -> Unit {
override fun invoke(realmValue: RealmValue) {
    // The value goes to the property unchanged, so the caller must supply a transport that matches
    // the property's type.
    RealmObjectHelper.setValueTransportByKey(
        `$obj`,
        PropertyKey(`$key`),
        realmValue)
}
}
