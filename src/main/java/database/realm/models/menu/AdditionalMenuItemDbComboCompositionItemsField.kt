/*
 * Gives comboCompositionItems of AdditionalMenuItemDb a reflective reference, with get reading the
 * list and set routing the untyped value through a local list cast helper.
 */
package database.realm.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbComboCompositionItemsField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "comboCompositionItems", "getComboCompositionItems()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).comboCompositionItems

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).comboCompositionItems = value.asRealmList()
    }

    // Element type is erased at runtime; only the list type itself is checked.
    @Suppress("UNCHECKED_CAST")
    private fun <T : RealmList<*>> Any?.asRealmList(): T = this as T
}
