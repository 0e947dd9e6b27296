/*
 * Wraps the view model's restaurant map navigation as a receiver-scoped action function.
 */
package orderCreation.presentation.restaurantOrder

internal fun RestaurantOrderViewModel.NavigateMapRestaurantAction() {
    navigateMapRestaurant()
}
