/*
 * Singleton reference to the clientMoney PriceDb of ActiveOrderDb, so callers can read or replace
 * it without a typed receiver.
 */
package database.models.orders

import database.models.menu.PriceDb

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbClientMoneyProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "clientMoney",
    "getClientMoney()Ldatabase/models/menu/PriceDb;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).clientMoney
    }

    /**
     * The value must be a PriceDb, otherwise the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).clientMoney = value as PriceDb
    }
}
