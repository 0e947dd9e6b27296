/*
 * Exposes the integer stoppedType of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbStoppedTypeProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "stoppedType",
    "getStoppedType()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).stoppedType

    /**
     * Any Number is narrowed with toInt, so 1L stores 1 and 2.6 stores 2; longs outside Int range
     * wrap.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).stoppedType = (value as Number).toInt()
    }
}
