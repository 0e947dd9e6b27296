/*
 * Exposes the smallImageSrc string of AdditionalMenuItemDb as a mutable property reference for
 * untyped reads and writes.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbSmallImageSrcProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "smallImageSrc",
    "getSmallImageSrc()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).smallImageSrc

    /**
     * Null or non-String values fail the cast before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).smallImageSrc = value as String
    }
}
