/*
 * Singleton reference to ActiveOrderDb.deliveryPrice, a PriceDb. Get returns the held object and
 * set assigns the one passed in.
 */
package database.models.orders

import database.models.menu.PriceDb

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbDeliveryPriceProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "deliveryPrice",
    "getDeliveryPrice()Ldatabase/models/menu/PriceDb;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).deliveryPrice
    }

    /**
     * A null value or any other type throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).deliveryPrice = value as PriceDb
    }
}
