/*
 * Exposes the String MenuItemDb.productId as a mutable property reference; get returns the current
 * value as Any, and set needs a non-null String.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductIdProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productId", "getProductId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productId

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productId = value as String
    }
}
