/*
 * Reads and writes SaveOrderDataDb.type through a mutable property reference that casts the
 * untyped receiver.
 */
package database.realm.models.cart

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TypeProperty : MutablePropertyReference1Impl(SaveOrderDataDb::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SaveOrderDataDb).type
    }

    /**
     * A null or non-String value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveOrderDataDb).type = (value as String)
    }
}
