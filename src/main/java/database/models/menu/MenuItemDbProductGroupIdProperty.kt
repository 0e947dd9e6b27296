/*
 * Exposes the String MenuItemDb.productGroupId as a mutable property reference; get and set cast
 * the receiver to MenuItemDb and fail on any other object.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductGroupIdProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productGroupId", "getProductGroupId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productGroupId

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productGroupId = value as String
    }
}
