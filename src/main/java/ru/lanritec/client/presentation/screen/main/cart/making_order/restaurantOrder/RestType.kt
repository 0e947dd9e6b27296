/*
 * Enum with two constants, TOGO and HERE, carrying no data or behaviour.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

enum class RestType() {
    TOGO,
    HERE
}
