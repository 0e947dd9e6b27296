/*
 * Reflective handle for the category field of ComboCompositionItemDb; set takes any Number and
 * stores toInt(), so 7L becomes 7 and 2.9 becomes 2.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CategoryProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "category", "getCategory()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).category
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).category = (value as Number).toInt() }
}
