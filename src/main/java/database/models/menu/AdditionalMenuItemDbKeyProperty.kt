/*
 * Exposes the key string of AdditionalMenuItemDb as a mutable property reference for reading and
 * writing through an untyped receiver.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbKeyProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not an AdditionalMenuItemDb fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).key

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).key = value as String
    }
}
