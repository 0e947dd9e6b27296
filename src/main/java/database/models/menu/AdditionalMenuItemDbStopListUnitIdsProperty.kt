/*
 * Exposes the stopListUnitIds list of AdditionalMenuItemDb as a mutable property reference,
 * letting generic code read or replace the list on any item.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbStopListUnitIdsProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "stopListUnitIds",
    "getStopListUnitIds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).stopListUnitIds

    /**
     * uncheckedCast does no checking of its own, so the list's element types go unverified; the
     * whole list is replaced rather than merged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).stopListUnitIds = value.uncheckedCast()
    }
}

// The list element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
