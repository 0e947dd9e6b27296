/*
 * Holds which bottom sheet the restaurant order screen shows: none or payment selection.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

sealed class RestaurantOrderSheetState {
    data object EmptySheet: RestaurantOrderSheetState()

    data object SelectPayment: RestaurantOrderSheetState()
}
