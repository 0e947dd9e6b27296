/*
 * Singleton reference to the Boolean showOrderTrackingToClient of ActiveOrderDb, with get
 * returning the value boxed.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbShowOrderTrackingToClientProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "showOrderTrackingToClient",
    "getShowOrderTrackingToClient()Z",
    0
) {    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).showOrderTrackingToClient
    }

    /**
     * A null or non-Boolean value throws at the cast, and the flag is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).showOrderTrackingToClient = value as Boolean
    }
}
