/*
 * Singleton reference to ActiveOrderDb.tradeObjectName, a string that is read and written through
 * untyped get and set.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbTradeObjectNameProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "tradeObjectName",
    "getTradeObjectName()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).tradeObjectName
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).tradeObjectName = value as String
    }
}
