/*
 * Gives the allergens property of AdditionalMenuItemDb a reflective reference whose get and set
 * cast their untyped arguments to the real types.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbAllergensField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "allergens", "getAllergens()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).allergens

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).allergens = value as String?
    }
}
