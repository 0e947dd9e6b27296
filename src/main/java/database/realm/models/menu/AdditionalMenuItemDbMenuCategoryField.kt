/*
 * Gives menuCategory of AdditionalMenuItemDb a reflective reference whose get and set cast their
 * untyped arguments.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbMenuCategoryField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "menuCategory", "getMenuCategory()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).menuCategory

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).menuCategory = (value as Number).toInt()
    }
}
