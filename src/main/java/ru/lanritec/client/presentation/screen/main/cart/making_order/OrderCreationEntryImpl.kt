/*
 * Implements the order-creation entry point by returning the delivery and restaurant route strings
 * as its two destinations, so navigation can reach those screens through the OrderCreationEntry
 * contract. It is built by injection and takes no dependencies.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import orderCreation.router.OrderCreationEntry
import ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder.DeliveryOrderRoute
import ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder.RestaurantOrderRoute

class OrderCreationEntryImpl @Inject constructor() : OrderCreationEntry() {

    override fun deliveryDestination(): String = DeliveryOrderRoute.route

    override fun restaurantDestination(): String = RestaurantOrderRoute.route

    /**
     * Composes no UI, so only the destination strings from this entry have any effect.
     */
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ) {
    }

}
