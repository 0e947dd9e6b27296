/*
 * Reads and writes SaveOrderDataDb.address through a mutable property reference that casts the
 * untyped receiver.
 */
package database.realm.models.cart

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressProperty : MutablePropertyReference1Impl(SaveOrderDataDb::class.java, "address", "getAddress()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SaveOrderDataDb).address
    }

    /**
     * A null or non-String value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveOrderDataDb).address = (value as String)
    }
}
