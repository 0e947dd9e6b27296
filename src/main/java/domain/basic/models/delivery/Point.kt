package domain.basic.models.delivery

/**
 * A polygon point as the back end gives it: x first, then y.
 */
data class Point(
    val x: Double,
    val y: Double
)
