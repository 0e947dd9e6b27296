/*
 * Reflective handle for the name field of ComboCompositionItemDb; set casts to a non-null String,
 * so null or another type throws.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NameProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).name
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).name = value as String }
}
