/*
 * Reflective handle for the productProperties link of ComboCompositionItemDb; set accepts a
 * ProductPropertiesDb or null, and any other type fails the cast before the field is assigned.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductPropertiesProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "productProperties", "getProductProperties()Ldatabase/realm/models/menu/ProductPropertiesDb;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).productProperties
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).productProperties = value as ProductPropertiesDb? }
}
