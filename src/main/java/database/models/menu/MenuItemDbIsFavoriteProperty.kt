/*
 * Exposes the Boolean MenuItemDb.isFavorite as a mutable property reference; get returns it boxed
 * as Any, and set fails on null or any non-Boolean.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbIsFavoriteProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "isFavorite", "isFavorite()Z", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).isFavorite

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).isFavorite = value as Boolean
    }
}
