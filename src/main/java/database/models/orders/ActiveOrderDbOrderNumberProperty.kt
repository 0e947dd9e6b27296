/*
 * Singleton reference to the Long orderNumber of ActiveOrderDb. Its getter descriptor ends in J,
 * meaning long.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbOrderNumberProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "orderNumber",
    "getOrderNumber()J",
    0
) {    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).orderNumber
    }

    /**
     * Any Number is accepted and converted, so Int 42 is stored as 42L and Double 3.9 as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).orderNumber = (value as Number).toLong()
    }
}
