/*
 * Singleton reference to ActiveOrderDb.promoCode, a string that is read and written on a receiver
 * cast to ActiveOrderDb.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbPromoCodeProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "promoCode",
    "getPromoCode()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).promoCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).promoCode = value as String
    }
}
