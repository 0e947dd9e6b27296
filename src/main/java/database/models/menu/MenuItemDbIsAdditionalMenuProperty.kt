/*
 * Exposes the Boolean MenuItemDb.isAdditionalMenu as a mutable property reference, registered
 * under the getter signature "isAdditionalMenu()Z"; a null or non-Boolean value fails the cast in
 * set.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbIsAdditionalMenuProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "isAdditionalMenu", "isAdditionalMenu()Z", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).isAdditionalMenu

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).isAdditionalMenu = value as Boolean
    }
}
