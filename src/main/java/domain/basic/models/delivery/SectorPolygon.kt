/*
 * The sector shape as one outer polygon plus inner polygons, with mutable line and fill colours.
 */
package domain.basic.models.delivery

data class SectorPolygon(
    var lineColor: Int,
    var fillColor: Int,
    val outer: Polygon,
    val inners: List<Polygon>,
)
