/*
 * Reflective handle for the menuType field; set takes any Number and keeps toInt(), so 4294967297L
 * wraps to 1.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuTypeProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "menuType", "getMenuType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).menuType
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).menuType = (value as Number).toInt() }
}
