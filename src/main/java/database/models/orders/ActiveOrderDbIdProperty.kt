/*
 * Singleton reference to the string id of ActiveOrderDb, which is read and written through untyped
 * get and set on a cast receiver.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbIdProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).id = value as String
    }
}
