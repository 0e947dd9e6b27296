/*
 * Gives menuItemId of AdditionalMenuItemDb a reflective reference whose get and set cast their
 * untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbMenuItemIdField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "menuItemId", "getMenuItemId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuItemId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuItemId = value as String
    }
}
