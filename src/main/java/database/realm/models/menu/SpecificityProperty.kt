/*
 * Reflective handle for specificity of ComboCompositionItemDb; set requires a non-null String, so
 * null or another type throws.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SpecificityProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "specificity", "getSpecificity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).specificity
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).specificity = value as String }
}
