/*
 * Gives productFilterIds of AdditionalMenuItemDb a reflective reference, with a local helper that
 * casts the untyped value passed to set into the property's list type.
 */
package database.realm.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbProductFilterIdsField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "productFilterIds", "getProductFilterIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productFilterIds

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productFilterIds = value.asRealmList()
    }

    // Element type is erased at runtime; only the list type itself is checked.
    @Suppress("UNCHECKED_CAST")
    private fun <T : RealmList<*>> Any?.asRealmList(): T = this as T
}
