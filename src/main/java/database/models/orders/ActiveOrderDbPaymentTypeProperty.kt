/*
 * Singleton reference to ActiveOrderDb.paymentType. Get returns the current string and set stores
 * a new one, and both cast the receiver first.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbPaymentTypeProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "paymentType",
    "getPaymentType()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).paymentType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).paymentType = value as String
    }
}
