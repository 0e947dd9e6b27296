/*
 * Exposes the integer menuCategory of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbMenuCategoryProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "menuCategory",
    "getMenuCategory()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuCategory

    /**
     * Accepts any Number and converts it with toInt, so a Long 7L stores 7 and a Double 4.8 stores
     * 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuCategory = (value as Number).toInt()
    }
}
