package domain.basic.models.delivery

/**
 * A closed ring of points: the border of a delivery zone or one of its holes.
 */
data class Polygon(
    val points: List<Point>
)
