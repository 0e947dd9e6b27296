/*
 * Navigation destination for the restaurant order screen: obtains its view model through Hilt and
 * renders RestaurantOrderScreen with it.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.router.old.NavRoute

object RestaurantOrderRoute : NavRoute<RestaurantOrderViewModel> {
    override val route: String = "restaurant_order_screen"

    @Composable
    override fun viewModel(): RestaurantOrderViewModel {
        // Resolved from the current composition's ViewModelStoreOwner, so recompositions reuse the
        // same instance.
        return hiltViewModel()
    }

    @Composable
    override fun Content(viewModel: RestaurantOrderViewModel) {
        RestaurantOrderScreen(viewModel = viewModel)
    }
}
