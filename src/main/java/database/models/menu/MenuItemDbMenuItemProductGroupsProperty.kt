/*
 * Exposes MenuItemDb.menuItemProductGroups as a mutable property reference that reads or replaces
 * the whole RealmList.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbMenuItemProductGroupsProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "menuItemProductGroups",
    "getMenuItemProductGroups()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MenuItemDb).menuItemProductGroups

    /**
     * Generic types are erased at runtime, so this cast checks only that the value is a RealmList,
     * not what its elements are.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).menuItemProductGroups = value as RealmList<MenuItemProductGroupDb>
    }
}
