/*
 * Exposes the productGroupsIds list of AdditionalMenuItemDb as a mutable property reference; set
 * replaces the whole list instead of editing it.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbProductGroupsIdsProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productGroupsIds",
    "getProductGroupsIds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productGroupsIds

    /**
     * uncheckedCast does no checking of its own, so a list with the wrong element type is not
     * caught at this assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productGroupsIds = value.uncheckedCast()
    }
}

// The list element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
