package database.realm.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemProductGroupsProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "menuItemProductGroups", "getMenuItemProductGroups()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).menuItemProductGroups
    /**
     * The cast checks only RealmList and not its element type, so a wrongly typed list passes here
     * and fails later on element access.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).menuItemProductGroups = value as RealmList<ComboCompositionModifierGroupDb?>? }
}
