/*
 * Singleton reference to the string type of ActiveOrderDb, which is read and written on a receiver
 * cast to ActiveOrderDb.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbTypeProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).type
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).type = value as String
    }
}
