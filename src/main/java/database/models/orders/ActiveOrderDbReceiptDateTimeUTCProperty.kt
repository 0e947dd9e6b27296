/*
 * Singleton reference to ActiveOrderDb.receiptDateTimeUTC, which is read and written as a string
 * through get and set on an untyped receiver.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbReceiptDateTimeUTCProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "receiptDateTimeUTC",
    "getReceiptDateTimeUTC()Ljava/lang/String;",
    0
) { 

    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).receiptDateTimeUTC
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).receiptDateTimeUTC = value as String
    }
}
