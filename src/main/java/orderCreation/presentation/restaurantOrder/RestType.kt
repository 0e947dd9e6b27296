/*
 * Enum of two restaurant order kinds, TOGO and HERE.
 */
package orderCreation.presentation.restaurantOrder

enum class RestType {
    TOGO, HERE
}
