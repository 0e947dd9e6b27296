/*
 * Exposes the String MenuItemDb.menuItemId as a mutable property reference; both accessors cast
 * the receiver to MenuItemDb, and set rejects null values.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbMenuItemIdProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "menuItemId", "getMenuItemId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).menuItemId

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).menuItemId = value as String
    }
}
