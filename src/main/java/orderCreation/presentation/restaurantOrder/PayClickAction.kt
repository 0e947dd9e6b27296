/*
 * Wraps the view model's pay-click handler as a receiver-scoped action function for callers.
 */
package orderCreation.presentation.restaurantOrder

internal fun RestaurantOrderViewModel.PayClickAction() {
    onPayClick()
}
