package database.realm.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemProductGroupsProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "menuItemProductGroups",
    "getMenuItemProductGroups()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuItemProductGroups
    /**
     * The element type is not checked by this cast, so a RealmList of another element type is
     * accepted here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuItemProductGroups = value as RealmList<Any?>?
    }
}
