/*
 * Reads and writes SaveOrderDataDb.id through a mutable property reference that casts the untyped
 * receiver.
 */
package database.realm.models.cart

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdProperty : MutablePropertyReference1Impl(SaveOrderDataDb::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SaveOrderDataDb).id
    }

    /**
     * A null or non-String value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SaveOrderDataDb).id = (value as String)
    }
}
