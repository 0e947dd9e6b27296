/*
 * Exposes MenuItemDb.stopListUnitIds as a mutable property reference; set assigns a new
 * RealmList<String>, and because of erasure the cast checks only that the value is a RealmList.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbStopListUnitIdsProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "stopListUnitIds", "getStopListUnitIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).stopListUnitIds

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).stopListUnitIds = value as RealmList<String>
    }
}
