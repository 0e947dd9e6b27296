/*
 * Exposes MenuItemDb.productFilterIds as a mutable property reference; set swaps in a new
 * RealmList<String>, whose element type the cast cannot verify at runtime because of erasure.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductFilterIdsProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productFilterIds", "getProductFilterIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productFilterIds

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productFilterIds = value as RealmList<String>
    }
}
