/*
 * Exposes the integer preferenceLevel of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbPreferenceLevelProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "preferenceLevel",
    "getPreferenceLevel()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).preferenceLevel

    /**
     * Any Number is narrowed with toInt, so 5L stores 5, 0.7 stores 0, and out-of-range longs
     * wrap.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).preferenceLevel = (value as Number).toInt()
    }
}
