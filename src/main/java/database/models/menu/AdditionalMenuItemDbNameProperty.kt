/*
 * Exposes the name string of AdditionalMenuItemDb as a mutable property reference for reads and
 * writes through Any-typed arguments.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbNameProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).name

    /**
     * Null or non-String values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).name = value as String
    }
}
