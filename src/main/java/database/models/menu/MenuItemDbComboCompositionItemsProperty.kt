/*
 * Exposes MenuItemDb.comboCompositionItems as a mutable property reference backed by a
 * RealmList<ComboCompositionItemDb>; a receiver that is not a MenuItemDb makes get or set throw
 * ClassCastException.
 */
package database.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbComboCompositionItemsProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "comboCompositionItems", "getComboCompositionItems()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).comboCompositionItems

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).comboCompositionItems = value as RealmList<ComboCompositionItemDb>
    }
}
