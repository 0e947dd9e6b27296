/*
 * Builds the order-creation navigation subgraph. Its start destination reads an order-type path
 * argument and shows either the restaurant or the delivery order screen. Two time-selection
 * destinations are opened from those screens. Callbacks given to the screens look up other
 * features' entries in the injected destinations map only when they are invoked, and then navigate
 * through the shared NavHostControllerWrapper.
 */
package orderCreation.presentation

import galvoVio.router.GalvoVioEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import onlinePayment.router.OnlinePaymentEntry
import orderCreation.presentation.deliveryOrder.DeliveryOrderScreen
import orderCreation.presentation.restaurantOrder.RestaurantOrderScreen
import orderCreation.presentation.selectTime.delivery.DeliveryTimeScreen
import orderCreation.presentation.selectTime.receiving.ReceiveTimeScreen
import orderCreation.router.OrderCreationEntry
import orderCreation.router.arguments.OrderTypeNavArgument
import orderTracking.router.OrderTrackingEntry
import obnoDex.router.RestaurantMapEntry

class OrderCreationEntryImpl @Inject constructor() : OrderCreationEntry() {
    /**
     * Path template with a placeholder for the order-type argument. A concrete route such as
     * "orderCreationStartRoute/DELIVERY" fills it, and the start composable reads the value back
     * by the same tag.
     */
    private val navigateRoute = "orderCreationStartRoute/{${OrderCreationEntry.OrderTypeTag}}"

    /**
     * Both sub-routes extend featureRoute. For example, a featureRoute of "orderCreation" gives
     * "orderCreation/selectDeliveryTime" here and "orderCreation/selectReceiveTime" below.
     */
    internal val selectDeliveryTimeRoute = featureRoute + "/selectDeliveryTime"
    internal val selectReceiveTimeRoute = featureRoute + "/selectReceiveTime"

    override fun NavGraphBuilder.navigation(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    ) {
        // The nested graph is registered under featureRoute and starts at navigateRoute, so
        // navigating to featureRoute lands on the order screen.
        navigation(navigateRoute, featureRoute) {
            // A missing argument falls back to RESTAURANT. A string that matches no enum constant
            // makes valueOf throw instead of falling back.
            composable(
                navigateRoute,
                arguments = arguments,
            ) { backStackEntry ->
                val orderType: OrderTypeNavArgument = backStackEntry.arguments?.getString(OrderCreationEntry.OrderTypeTag)
                    ?.let(OrderTypeNavArgument::valueOf)
                    ?: OrderTypeNavArgument.RESTAURANT

                val onSelectDeliveryTime: () -> Unit = { navController.navigate(selectDeliveryTimeRoute) }

                // A missing or mistyped OrderTrackingEntry is caught only when an order is
                // created, not when the graph is built. Here error throws IllegalStateException.
                val onOrderCreated: (String) -> Unit = { orderId ->
                    val destination = destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry
                        ?: error("Unable to find '${OrderTrackingEntry::class.java}' destination.")
                    navController.navigateToRouteFinally(destination.destination(orderId))
                }

                // The order id and bank redirect URL are passed unchanged to the online payment
                // entry's destination builder.
                val onOnlinePayment: (String, String) -> Unit = { orderId, redirectToBankUrl ->
                    val destination = destinations[OnlinePaymentEntry::class.java] as? OnlinePaymentEntry
                        ?: error("Unable to find '${OnlinePaymentEntry::class.java}' destination.")
                    navController.navigateToRouteFinally(destination.destination(orderId, redirectToBankUrl))
                }

                // Unlike the order-created and payment callbacks, this one and onAddressEdit use
                // plain navigate rather than navigateToRouteFinally.
                val onRestaurantMap = {
                    val destination = destinations[RestaurantMapEntry::class.java] as? RestaurantMapEntry
                        ?: error("Unable to find '${RestaurantMapEntry::class.java}' destination.")
                    navController.navigate(destination.destination())
                }

                val onAddressEdit = {
                    val destination = destinations[GalvoVioEntry::class.java] as? GalvoVioEntry
                        ?: error("Unable to find '${GalvoVioEntry::class.java}' destination.")
                    navController.navigate(destination.destination())
                }

                val onSelectReceiveTime = { navController.navigate(selectReceiveTimeRoute) }

                // The parsed order type picks which screen to show. Only the restaurant screen
                // gets receive-time and restaurant-map callbacks, and only the delivery screen
                // gets delivery-time and address-edit callbacks.
                when (orderType) {
                    OrderTypeNavArgument.RESTAURANT -> RestaurantOrderScreen(
                        navigateBack = { navController.popBackStack() },
                        navigateToSelectReceiveTime = onSelectReceiveTime,
                        navigateToRouteFinallyOrderTracking = onOrderCreated,
                        navigateToRouteFinallyOnlinePayment = onOnlinePayment,
                        navigateToRestaurantRoute = onRestaurantMap,
                    )

                    OrderTypeNavArgument.DELIVERY -> DeliveryOrderScreen(
                        navigateBack = { navController.popBackStack() },
                        navigateToSelectDeliveryTime = onSelectDeliveryTime,
                        navigateToGalvoVio = onAddressEdit,
                        navigateToRouteFinallyOrderTracking = onOrderCreated,
                        navigateToRouteFinallyOnlinePayment = onOnlinePayment,
                    )
                }
            }

            // The time screens only pop back to the order screen, with no result passed through
            // this callback.
            composable(selectDeliveryTimeRoute) {
                DeliveryTimeScreen(navigateBack = { navController.popBackStack() })
            }

            composable(selectReceiveTimeRoute) {
                ReceiveTimeScreen(navigateBack = { navController.popBackStack() })
            }
        }
    }
}
