/*
 * Exposes the integer productCategory of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbProductCategoryProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productCategory",
    "getProductCategory()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productCategory

    /**
     * Accepts any Number through toInt, so 9L stores 9 and 3.5 stores 3; longs beyond Int range
     * wrap.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productCategory = (value as Number).toInt()
    }
}
