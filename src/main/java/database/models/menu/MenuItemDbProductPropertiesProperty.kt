/*
 * Exposes MenuItemDb.productProperties as a mutable property reference; because the cast targets a
 * nullable ProductPropertiesDb, set may store null, but any other type throws ClassCastException.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductPropertiesProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productProperties", "getProductProperties()Ldatabase/models/menu/ProductPropertiesDb;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productProperties

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productProperties = value as ProductPropertiesDb?
    }
}
