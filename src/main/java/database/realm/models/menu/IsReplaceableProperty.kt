/*
 * Reflective handle for the isReplaceable field; the getter descriptor is isReplaceable()Z, and
 * set accepts only a non-null Boolean.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IsReplaceableProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "isReplaceable", "isReplaceable()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).isReplaceable
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).isReplaceable = value as Boolean }
}
