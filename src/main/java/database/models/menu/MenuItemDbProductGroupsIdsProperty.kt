/*
 * Exposes MenuItemDb.productGroupsIds as a mutable property reference; set assigns a whole
 * RealmList<String>, and the erased generic cast verifies only that the value is a RealmList.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductGroupsIdsProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productGroupsIds", "getProductGroupsIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productGroupsIds

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productGroupsIds = value as RealmList<String>
    }
}
