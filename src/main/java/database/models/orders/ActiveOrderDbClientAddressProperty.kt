/*
 * Singleton reference to ActiveOrderDb.clientAddress. Get returns the string, and set stores the
 * value after casting both the receiver and the value.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbClientAddressProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "clientAddress",
    "getClientAddress()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).clientAddress
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).clientAddress = value as String
    }
}
