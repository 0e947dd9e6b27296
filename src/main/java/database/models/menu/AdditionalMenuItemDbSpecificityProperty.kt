/*
 * Exposes the specificity string of AdditionalMenuItemDb as a mutable property reference for
 * reading and writing through Any-typed arguments.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbSpecificityProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "specificity",
    "getSpecificity()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).specificity

    /**
     * Null or non-String values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).specificity = value as String
    }
}
