/*
 * Reflective handle for the price link of ComboCompositionItemDb; set accepts a PriceDb or null,
 * and any other type fails the cast.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PriceProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "price", "getPrice()Ldatabase/realm/models/menu/PriceDb;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).price
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).price = value as PriceDb? }
}
