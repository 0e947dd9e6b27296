/*
 * Gives productCategory of AdditionalMenuItemDb a reflective reference whose get and set cast
 * their untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbProductCategoryField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "productCategory", "getProductCategory()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productCategory

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productCategory = (value as Number).toInt()
    }
}
