/*
 * Singleton reference to ActiveOrderDb.executionDate. The third argument is the JVM descriptor of
 * its getter, which returns a String.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbExecutionDateProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "executionDate",
    "getExecutionDate()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).executionDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).executionDate = value as String
    }
}
