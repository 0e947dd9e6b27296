/*
 * Singleton reference to ActiveOrderDb.readinessDateTime, a string. Get and set cast the untyped
 * receiver before reading or writing it.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbReadinessDateTimeProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "readinessDateTime",
    "getReadinessDateTime()Ljava/lang/String;",
    0
) {    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).readinessDateTime
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).readinessDateTime = value as String
    }
}
