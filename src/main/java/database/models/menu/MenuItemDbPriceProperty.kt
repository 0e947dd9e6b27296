/*
 * Exposes MenuItemDb.price as a mutable property reference; the nullable PriceDb cast lets set
 * store null, while any other type throws ClassCastException.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbPriceProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "price", "getPrice()Ldatabase/models/menu/PriceDb;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).price

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).price = value as PriceDb?
    }
}
