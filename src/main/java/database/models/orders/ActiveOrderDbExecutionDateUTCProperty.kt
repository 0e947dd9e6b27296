/*
 * Singleton reference to ActiveOrderDb.executionDateUTC. Get and set both cast the receiver, and
 * set also casts the value to String.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbExecutionDateUTCProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "executionDateUTC",
    "getExecutionDateUTC()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).executionDateUTC
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).executionDateUTC = value as String
    }
}
