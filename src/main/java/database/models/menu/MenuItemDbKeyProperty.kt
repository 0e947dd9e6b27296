/*
 * Exposes the String MenuItemDb.key as a mutable property reference; set writes through the cast
 * receiver, so a null value fails the String cast.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbKeyProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "key", "getKey()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).key

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).key = value as String
    }
}
