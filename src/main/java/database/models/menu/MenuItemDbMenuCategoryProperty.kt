/*
 * Exposes the Int MenuItemDb.menuCategory as a mutable property reference; set takes any Number
 * through toInt, so a Long 5L stores 5, while null fails the cast.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbMenuCategoryProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "menuCategory", "getMenuCategory()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).menuCategory

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).menuCategory = (value as Number).toInt()
    }
}
