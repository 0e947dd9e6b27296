/*
 * Singleton reference to the price PriceDb of ActiveOrderDb, which can be read and replaced
 * through untyped get and set.
 */
package database.models.orders

import database.models.menu.PriceDb

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbPriceProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "price",
    "getPrice()Ldatabase/models/menu/PriceDb;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).price
    }

    /**
     * A value that is not a PriceDb throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).price = value as PriceDb
    }
}
