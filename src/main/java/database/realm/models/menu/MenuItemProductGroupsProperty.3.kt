package database.realm.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemProductGroupsProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "menuItemProductGroups",
    "getMenuItemProductGroups()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as MenuItemDb).menuItemProductGroups

    /**
     * The cast is unchecked, so a RealmList of another element type passes here and fails only
     * when an element is read later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).menuItemProductGroups = value as RealmList<MenuProductGroupDb>
    }
}
