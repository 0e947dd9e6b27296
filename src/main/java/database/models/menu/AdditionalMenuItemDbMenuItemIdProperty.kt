/*
 * Exposes the menuItemId string of AdditionalMenuItemDb as a mutable property reference for
 * untyped reads and writes.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbMenuItemIdProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "menuItemId",
    "getMenuItemId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuItemId

    /**
     * Null or non-String values fail the cast, leaving the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuItemId = value as String
    }
}
