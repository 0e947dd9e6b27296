/*
 * Exposes MenuItemDb.key as a mutable property reference whose get and set cast the receiver to
 * MenuItemDb and read or write key directly.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KeyProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MenuItemDb).key

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).key = value as String?
    }
}
