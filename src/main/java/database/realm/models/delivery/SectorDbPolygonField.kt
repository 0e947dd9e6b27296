/*
 * Reads and writes polygon, a SectorPolygonDb reference, on a SectorDb passed as an untyped
 * receiver.
 */
package database.realm.models.delivery

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SectorDbPolygonField : MutablePropertyReference1Impl(
    SectorDb::class.java, 
    "polygon", 
    "getPolygon()Ldatabase/realm/models/delivery/SectorPolygonDb;", 
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SectorDb).polygon
    }

    /**
     * Unlike the String fields, this cast is nullable, so null passes through to the setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SectorDb).polygon = value as database.realm.models.delivery.SectorPolygonDb?
    }
}
