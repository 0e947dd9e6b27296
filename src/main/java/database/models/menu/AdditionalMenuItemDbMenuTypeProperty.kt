/*
 * Exposes the integer menuType of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbMenuTypeProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "menuType",
    "getMenuType()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuType

    /**
     * Any Number works: toInt narrows it, so 2L stores 2 and 1.9 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuType = (value as Number).toInt()
    }
}
