/*
 * Exposes the Int MenuItemDb.productCategory as a mutable property reference; set accepts any
 * Number and stores its toInt result, so 3.9 stores 3.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbProductCategoryProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "productCategory", "getProductCategory()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).productCategory

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).productCategory = (value as Number).toInt()
    }
}
