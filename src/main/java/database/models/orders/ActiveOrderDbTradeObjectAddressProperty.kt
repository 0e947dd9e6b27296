/*
 * Singleton reference to ActiveOrderDb.tradeObjectAddress. Get returns the string and set stores
 * one, casting both the receiver and the value.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbTradeObjectAddressProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "tradeObjectAddress",
    "getTradeObjectAddress()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).tradeObjectAddress
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).tradeObjectAddress = value as String
    }
}
