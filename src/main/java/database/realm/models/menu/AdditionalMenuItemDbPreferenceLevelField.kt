/*
 * Gives preferenceLevel of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbPreferenceLevelField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "preferenceLevel", "getPreferenceLevel()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).preferenceLevel

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).preferenceLevel = (value as Number).toInt()
    }
}
