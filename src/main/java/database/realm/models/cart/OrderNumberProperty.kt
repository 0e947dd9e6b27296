/*
 * Reads and writes the long SaveOrderDataDb.orderNumber through a mutable property reference that
 * casts the untyped receiver.
 */
package database.realm.models.cart

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderNumberProperty : MutablePropertyReference1Impl(SaveOrderDataDb::class.java, "orderNumber", "getOrderNumber()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SaveOrderDataDb).orderNumber
    }

    /**
     * Any Number is accepted and converted with toLong, so 7.9 stores 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveOrderDataDb).orderNumber = (value as Number).toLong()
    }
}
