/*
 * Reads and writes SaveOrderDataDb.clientAddressId through a mutable property reference that casts
 * the untyped receiver.
 */
package database.realm.models.cart

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ClientAddressIdProperty : MutablePropertyReference1Impl(SaveOrderDataDb::class.java, "clientAddressId", "getClientAddressId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SaveOrderDataDb).clientAddressId
    }

    /**
     * The nullable cast accepts null, so only a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveOrderDataDb).clientAddressId = (value as String?)
    }
}
