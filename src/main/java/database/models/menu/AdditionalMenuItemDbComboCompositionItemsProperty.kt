/*
 * Exposes the comboCompositionItems list of AdditionalMenuItemDb as a mutable property reference,
 * so one generic caller can read or swap the list on any item.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbComboCompositionItemsProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "comboCompositionItems",
    "getComboCompositionItems()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).comboCompositionItems

    /**
     * Replaces the whole list rather than merging into it; uncheckedCast does no checking of its
     * own, so element types go unverified.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).comboCompositionItems = value.uncheckedCast()
    }
}

// The list element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
