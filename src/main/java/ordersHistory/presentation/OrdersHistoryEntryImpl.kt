/*
 * Connects the order history screen to navigation. The composable gives OrderHistoryScreen three
 * callbacks: one pops the back stack, one opens the main entry's destination, and one opens the
 * order tracking entry's history destination for an order id.
 */
package ordersHistory.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry
import orderTracking.router.OrderTrackingEntry
import ordersHistory.router.OrdersHistoryEntry

class OrdersHistoryEntryImpl @Inject constructor() : OrdersHistoryEntry() {
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ) {
        OrderHistoryScreen(
            navigateBack = navController::popBackStack,
            navigateToMain = {
                navController.navigate((destinations[MainEntry::class.java] as? MainEntry
                    ?: throw IllegalStateException("Unable to find '${MainEntry::class.java}' destination.")).destination())
            },
            navigateToTrackOrder = { orderId ->
                navController.navigate((destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry
                    ?: throw IllegalStateException("Unable to find '${OrderTrackingEntry::class.java}' destination.")).destinationFromHistory(
                    orderId))
            })
    }
}
