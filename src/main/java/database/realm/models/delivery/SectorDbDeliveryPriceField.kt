/*
 * Reads and writes deliveryPrice on a SectorDb passed as an untyped receiver.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SectorDbDeliveryPriceField : MutablePropertyReference1Impl(
    SectorDb::class.java, 
    "deliveryPrice", 
    "getDeliveryPrice()D", 
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SectorDb).deliveryPrice
    }

    /**
     * Any Number is accepted and widened to Double, so an Int 5 is stored as 5.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SectorDb).deliveryPrice = (value as Number).toDouble()
    }
}
