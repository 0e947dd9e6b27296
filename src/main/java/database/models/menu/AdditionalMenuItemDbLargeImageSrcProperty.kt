/*
 * Exposes the largeImageSrc string of AdditionalMenuItemDb as a mutable property reference,
 * pairing the property name with its JVM getter signature.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbLargeImageSrcProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "largeImageSrc",
    "getLargeImageSrc()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).largeImageSrc

    /**
     * Null or non-String values fail the cast before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).largeImageSrc = value as String
    }
}
