/*
 * Exposes the String MenuItemDb.specificity as a mutable property reference; set assigns the value
 * after a non-null String cast that rejects null.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbSpecificityProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "specificity", "getSpecificity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).specificity

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).specificity = value as String
    }
}
