/*
 * Reads and writes minOrderPrice on a SectorDb passed as an untyped receiver.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SectorDbMinOrderPriceField : MutablePropertyReference1Impl(
    SectorDb::class.java, 
    "minOrderPrice", 
    "getMinOrderPrice()D", 
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SectorDb).minOrderPrice
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SectorDb).minOrderPrice = (value as Number).toDouble()
    }
}
