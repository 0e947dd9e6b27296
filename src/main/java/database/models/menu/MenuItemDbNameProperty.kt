/*
 * Exposes the String MenuItemDb.name as a mutable property reference; get reads the field and set
 * stores a value that must be a non-null String.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbNameProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).name

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).name = value as String
    }
}
