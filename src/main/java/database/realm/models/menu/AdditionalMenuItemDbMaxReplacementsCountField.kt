/*
 * Gives maxReplacementsCount of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbMaxReplacementsCountField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "maxReplacementsCount", "getMaxReplacementsCount()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).maxReplacementsCount

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).maxReplacementsCount = (value as Number).toInt()
    }
}
