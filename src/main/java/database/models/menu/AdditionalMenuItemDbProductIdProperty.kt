/*
 * Exposes the productId string of AdditionalMenuItemDb as a mutable property reference, matching
 * the name with its JVM getter signature.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbProductIdProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productId",
    "getProductId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productId

    /**
     * Null or non-String values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productId = value as String
    }
}
