/*
 * Singleton reference to the Boolean hasRating of ActiveOrderDb. The descriptor ending in Z marks
 * a boolean getter.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbHasRatingProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "hasRating",
    "getHasRating()Z",
    0
) {    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).hasRating
    }

    /**
     * The value must be a boxed Boolean, otherwise the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).hasRating = value as Boolean
    }
}
