/*
 * Gives the name property of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbNameField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).name = value as String
    }
}
