/*
 * Exposes the Int MenuItemDb.preferenceLevel as a mutable property reference; set converts any
 * Number with toInt, truncating toward zero, so 7.5 becomes 7.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbPreferenceLevelProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "preferenceLevel", "getPreferenceLevel()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).preferenceLevel

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).preferenceLevel = (value as Number).toInt()
    }
}
