/*
 * Holds one stored delivery zone as a Realm row, with its delivery price and minimum order as
 * doubles and its border in a nested polygon object.
 */
package database.realm.models.delivery

import io.realm.kotlin.types.RealmObject

/**
 * A delivery zone: its restaurant (unit), delivery price, minimum order and the polygon it covers.
 */
open class SectorDb : RealmObject {
    var id: String = ""
    var name: String = ""
    var unitId: String = ""
    var unitName: String = ""
    var deliveryPrice: Double = 0.0
    var minOrderPrice: Double = 0.0
    var polygon: SectorPolygonDb? = null

    /**
     * Realm builds rows through this empty constructor, so every field needs the default it starts
     * with.
     */
    constructor()

    constructor(
        id: String,
        name: String,
        unitId: String,
        unitName: String,
        deliveryPrice: Double,
        minOrderPrice: Double,
        polygon: SectorPolygonDb?
    ) {
        this.id = id
        this.name = name
        this.unitId = unitId
        this.unitName = unitName
        this.deliveryPrice = deliveryPrice
        this.minOrderPrice = minOrderPrice
        this.polygon = polygon
    }
}
