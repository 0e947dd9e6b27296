/*
 * Gives specificity of AdditionalMenuItemDb a reflective reference whose get and set cast their
 * untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbSpecificityField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "specificity", "getSpecificity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).specificity

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).specificity = value as String
    }
}
