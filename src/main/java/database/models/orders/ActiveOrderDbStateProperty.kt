/*
 * Singleton reference to the Int state of ActiveOrderDb. Its getter descriptor ends in I.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbStateProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "state",
    "getState()I",
    0
) {    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).state
    }

    /**
     * Any Number is narrowed with toInt, so Long 7L is stored as 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).state = (value as Number).toInt()
    }
}
