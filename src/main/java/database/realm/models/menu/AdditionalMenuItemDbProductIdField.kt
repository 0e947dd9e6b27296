/*
 * Gives productId of AdditionalMenuItemDb a reflective reference whose get and set cast their
 * untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbProductIdField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "productId", "getProductId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productId = value as String
    }
}
