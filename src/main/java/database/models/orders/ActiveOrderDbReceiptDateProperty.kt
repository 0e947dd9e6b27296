/*
 * Singleton reference to ActiveOrderDb.receiptDate. Set accepts only a non-null String value, and
 * any other value throws at the cast.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbReceiptDateProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "receiptDate",
    "getReceiptDate()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).receiptDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).receiptDate = value as String
    }
}
