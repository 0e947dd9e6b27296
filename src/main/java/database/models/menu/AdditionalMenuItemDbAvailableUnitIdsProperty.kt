/*
 * Exposes the availableUnitIds list of AdditionalMenuItemDb as a mutable property reference; get
 * hands back the stored list itself and set replaces the whole list.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbAvailableUnitIdsProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "availableUnitIds",
    "getAvailableUnitIds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).availableUnitIds

    /**
     * uncheckedCast does no checking of its own, so the types of the list's elements are not
     * verified when the list is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).availableUnitIds = value.uncheckedCast()
    }
}

// The list element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
