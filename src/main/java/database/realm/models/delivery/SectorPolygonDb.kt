/*
 * Stores a sector's shape as a Realm object: two Int colors, one outer polygon string and a list
 * of inner polygon strings, set field by field or through the full constructor.
 */
package database.realm.models.delivery

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class SectorPolygonDb : RealmObject {
    var lineColor: Int = 0
    var fillColor: Int = 0
    var outerPolygon: String = ""
    var innerPolygons: RealmList<String> = realmListOf()

    /**
     * Realm Kotlin needs an empty constructor to build objects it reads back from storage.
     */
    constructor()

    constructor(lineColor: Int, fillColor: Int, outerPolygon: String, innerPolygons: RealmList<String>) {
        this.lineColor = lineColor
        this.fillColor = fillColor
        this.outerPolygon = outerPolygon
        this.innerPolygons = innerPolygons
    }
}
