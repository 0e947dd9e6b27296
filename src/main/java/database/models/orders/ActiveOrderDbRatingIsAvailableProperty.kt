/*
 * Singleton reference to the Boolean ratingIsAvailable of ActiveOrderDb. Its getter descriptor
 * ends in Z.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbRatingIsAvailableProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "ratingIsAvailable",
    "getRatingIsAvailable()Z",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).ratingIsAvailable
    }

    /**
     * The value is unboxed from Boolean, and a null value or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).ratingIsAvailable = value as Boolean
    }
}
