/*
 * Reflective handle for productId of ComboCompositionItemDb; set requires a non-null String, so
 * null or another type throws.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductIdProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "productId", "getProductId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).productId
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).productId = value as String }
}
