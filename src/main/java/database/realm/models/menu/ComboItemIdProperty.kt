package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle for comboItemId; set refuses null, and any non-String value throws
 * ClassCastException.
 */
internal object ComboItemIdProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "comboItemId", "getComboItemId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).comboItemId
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).comboItemId = value as String }
}
