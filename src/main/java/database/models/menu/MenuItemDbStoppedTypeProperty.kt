/*
 * Exposes the Int MenuItemDb.stoppedType as a mutable property reference; set converts any Number
 * with toInt, so a Long 2L stores 2.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbStoppedTypeProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "stoppedType", "getStoppedType()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).stoppedType

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).stoppedType = (value as Number).toInt()
    }
}
