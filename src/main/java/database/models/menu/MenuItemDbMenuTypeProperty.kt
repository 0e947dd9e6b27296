/*
 * Exposes the Int MenuItemDb.menuType as a mutable property reference; set narrows any Number with
 * toInt, so a Double 1.0 stores 1.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbMenuTypeProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "menuType", "getMenuType()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).menuType

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).menuType = (value as Number).toInt()
    }
}
