/*
 * Writes an already converted RealmValue straight into the property addressed by key on the
 * managed menu item, with no clearing, no object copying and no update policy or cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$29`(
    val `obj`: RealmObjectReference<MenuItemDb>,
    val `key`: kotlin.Long
) : (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            `obj`, PropertyKey(`key`),
            realmValue
        )
    }
}
