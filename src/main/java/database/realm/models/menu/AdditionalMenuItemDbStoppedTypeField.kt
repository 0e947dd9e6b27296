/*
 * Gives stoppedType of AdditionalMenuItemDb a reflective reference whose get and set cast their
 * untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbStoppedTypeField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "stoppedType", "getStoppedType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).stoppedType

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).stoppedType = (value as Number).toInt()
    }
}
