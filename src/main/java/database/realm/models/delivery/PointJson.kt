package database.realm.models.delivery

/**
 * One polygon point as written into the JSON strings of SectorPolygonDb; not a Realm object.
 */
data class PointJson(
    val x: Double,
    val y: Double
)
