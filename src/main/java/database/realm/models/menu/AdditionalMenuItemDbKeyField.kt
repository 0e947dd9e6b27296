/*
 * Gives the key property of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbKeyField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "key", "getKey()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).key

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).key = value as String
    }
}
