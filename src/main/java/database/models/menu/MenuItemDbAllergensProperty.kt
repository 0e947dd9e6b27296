/*
 * Exposes MenuItemDb.allergens as a mutable property reference: get casts the receiver to
 * MenuItemDb and reads it, and set accepts only a non-null String.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbAllergensProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "allergens", "getAllergens()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).allergens

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).allergens = value as String
    }
}
