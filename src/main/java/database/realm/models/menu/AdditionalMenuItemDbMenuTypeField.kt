/*
 * Gives menuType of AdditionalMenuItemDb a reflective reference whose get and set cast their
 * untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbMenuTypeField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "menuType", "getMenuType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuType

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuType = (value as Number).toInt()
    }
}
