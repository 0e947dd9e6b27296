/*
 * Exposes MenuItemDb.key as a mutable property reference. The receiver is cast to MenuItemDb, and
 * on set the value is cast to String.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbKeyPrimaryKeyProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MenuItemDb).key
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).key = value as String
    }
}
