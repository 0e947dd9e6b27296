/*
 * Reflective read/write handle for the allergens field of ComboCompositionItemDb; set accepts a
 * String or null, and any other type fails the cast.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllergensProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "allergens", "getAllergens()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).allergens
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).allergens = value as String? }
}
