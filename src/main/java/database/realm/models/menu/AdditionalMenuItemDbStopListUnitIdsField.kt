/*
 * Gives stopListUnitIds of AdditionalMenuItemDb a reflective reference, with a local helper that
 * casts the untyped value passed to set into the property's list type.
 */
package database.realm.models.menu

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbStopListUnitIdsField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "stopListUnitIds", "getStopListUnitIds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).stopListUnitIds

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).stopListUnitIds = value.asRealmList()
    }

    // Element type is erased at runtime; only the list type itself is checked.
    @Suppress("UNCHECKED_CAST")
    private fun <T : RealmList<*>> Any?.asRealmList(): T = this as T
}
