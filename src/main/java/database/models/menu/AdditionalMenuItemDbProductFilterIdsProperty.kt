/*
 * Exposes the productFilterIds list of AdditionalMenuItemDb as a mutable property reference; get
 * returns the stored list and set swaps in a new one.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbProductFilterIdsProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productFilterIds",
    "getProductFilterIds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productFilterIds

    /**
     * uncheckedCast does no checking of its own, so the types of the list's elements go unverified
     * when it is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productFilterIds = value.uncheckedCast()
    }
}

// The list element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
