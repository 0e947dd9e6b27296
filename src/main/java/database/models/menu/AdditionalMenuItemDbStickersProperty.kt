/*
 * Exposes the stickers list of AdditionalMenuItemDb as a mutable property reference; get returns
 * the stored list and set replaces it whole.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbStickersProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "stickers",
    "getStickers()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).stickers

    /**
     * uncheckedCast does no checking of its own, so the types of the stickers' elements are not
     * verified here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).stickers = value.uncheckedCast()
    }
}

// The list element type is taken from the property being assigned.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
