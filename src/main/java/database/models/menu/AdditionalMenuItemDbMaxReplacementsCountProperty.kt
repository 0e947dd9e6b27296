/*
 * Exposes the integer maxReplacementsCount of AdditionalMenuItemDb as a mutable property
 * reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbMaxReplacementsCountProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "maxReplacementsCount",
    "getMaxReplacementsCount()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).maxReplacementsCount

    /**
     * Any Number is accepted and narrowed with toInt, so 3L becomes 3 and 2.9 becomes 2; longs
     * outside Int range wrap.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).maxReplacementsCount = (value as Number).toInt()
    }
}
