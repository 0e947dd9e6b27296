/*
 * Exposes the Int MenuItemDb.maxReplacementsCount as a mutable property reference; set accepts any
 * Number and converts with toInt, so 2.9 stores 2 and an out-of-range Long wraps.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbMaxReplacementsCountProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "maxReplacementsCount", "getMaxReplacementsCount()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).maxReplacementsCount

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).maxReplacementsCount = (value as Number).toInt()
    }
}
