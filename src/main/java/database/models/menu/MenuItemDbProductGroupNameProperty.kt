/*
 * Exposes the String MenuItemDb.productGroupName as a mutable property reference; set writes the
 * value directly, and a null or non-String value fails the cast.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductGroupNameProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productGroupName", "getProductGroupName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productGroupName

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productGroupName = value as String
    }
}
