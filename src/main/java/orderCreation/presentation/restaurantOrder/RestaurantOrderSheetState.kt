/*
 * Tracks which bottom sheet the restaurant-order screen shows: none, or payment selection.
 */
package orderCreation.presentation.restaurantOrder

sealed class RestaurantOrderSheetState {
    data object EmptySheet : RestaurantOrderSheetState()
    data object SelectPayment : RestaurantOrderSheetState()
}
