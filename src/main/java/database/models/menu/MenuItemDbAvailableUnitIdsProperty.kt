/*
 * Exposes MenuItemDb.availableUnitIds as a mutable property reference; set replaces the whole
 * list, and its RealmList<String> cast checks only the list class, not the element type, because
 * of generic erasure.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbAvailableUnitIdsProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "availableUnitIds", "getAvailableUnitIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).availableUnitIds

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).availableUnitIds = value as RealmList<String>
    }
}
