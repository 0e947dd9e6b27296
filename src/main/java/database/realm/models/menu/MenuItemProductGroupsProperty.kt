/*
 * Three singleton property references expose menuItemProductGroups of AdditionalMenuItemDb,
 * ComboCompositionItemDb and MenuItemDb, each naming its JVM getter signature. get casts the
 * receiver to its model class and returns the list. set casts both receiver and value, so a
 * receiver of another class throws ClassCastException. Element types are erased at runtime, so a
 * RealmList of the wrong element type passes the unchecked casts.
 */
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
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuItemProductGroups = value as RealmList<Any?>?
    }
}

internal object ComboCompositionItemMenuItemProductGroupsProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "menuItemProductGroups", "getMenuItemProductGroups()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).menuItemProductGroups
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).menuItemProductGroups = value as RealmList<ComboCompositionModifierGroupDb?>? }
}

internal object MenuItemMenuItemProductGroupsProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "menuItemProductGroups",
    "getMenuItemProductGroups()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as MenuItemDb).menuItemProductGroups

    /**
     * Unlike the other two, this cast is to a non-null RealmList, so null fails here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).menuItemProductGroups = value as RealmList<MenuProductGroupDb>
    }
}
