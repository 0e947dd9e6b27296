/*
 * Wraps the view model's receiving-time selection navigation as a receiver-scoped action function.
 */
package orderCreation.presentation.restaurantOrder

internal fun RestaurantOrderViewModel.NavigateSelectReceivingTimeAction() {
    navigateSelectReceivingTime()
}
