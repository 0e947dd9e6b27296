/*
 * A delivery sector of a unit with its delivery price, an optional minimum order price and an
 * optional polygon.
 */
package domain.basic.models.delivery

data class SectorEntity(
    val id: String,
    val name: String,
    val unitId: String,
    val unitName: String,
    val deliveryPrice: Double,
    val minOrderPrice: Double?,
    val polygon: SectorPolygon? = null
)
