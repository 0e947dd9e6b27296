/*
 * Exposes the productGroupId string of AdditionalMenuItemDb as a mutable property reference for
 * reading and writing through an untyped receiver.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbProductGroupIdProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productGroupId",
    "getProductGroupId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productGroupId

    /**
     * Null or non-String values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productGroupId = value as String
    }
}
