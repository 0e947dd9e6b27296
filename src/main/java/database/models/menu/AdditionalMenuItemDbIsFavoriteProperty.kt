/*
 * Exposes the isFavorite flag of AdditionalMenuItemDb as a mutable property reference; the
 * signature string uses the getter's is-prefixed JVM name.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbIsFavoriteProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "isFavorite",
    "isFavorite()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).isFavorite

    /**
     * A null value fails the Boolean cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).isFavorite = value as Boolean
    }
}
