/*
 * Exposes the price object of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbPriceProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "price",
    "getPrice()Ldatabase/models/menu/PriceDb;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).price

    /**
     * The cast is nullable, so null is stored as a missing price, while any non-PriceDb value
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).price = value as PriceDb?
    }
}
