/*
 * A latitude and longitude pair whose values both default to 0.0.
 */
package domain.basic.models.delivery

data class Coordinates(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
