/*
 * Registers the order-tracking feature with navigation by exposing one VIEW deep link built from
 * the feature route and rendering the tracking screen. The screen's callbacks are wired to other
 * features' entries. Those entries are looked up when a callback runs, in the destinations map
 * keyed by entry class. A missing or wrongly typed entry throws IllegalStateException. Both
 * forward navigations go through navigateToRouteFinally.
 */
package orderTracking.presentation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import applinks.AppLinksManager
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry
import onlinePayment.router.OnlinePaymentEntry
import orderTracking.router.OrderTrackingEntry

class OrderTrackingEntryImpl @Inject constructor(
    private val appLinksManager: AppLinksManager
): OrderTrackingEntry() {

    /**
     * The getter builds a new list on each access, so the pattern always reflects the link
     * manager's current output.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = appLinksManager.getFeatureDeepLink(
                    featureRoute = featureRoute,
                )
                // Only ACTION_VIEW intents match this link.
                action = Intent.ACTION_VIEW
            }
        )

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // Back uses the controller's popBackStack directly. The menu and payment lookups run
        // inside the lambdas, so a missing entry fails only when the user triggers that
        // navigation.
        TrackingScreenEntry(
            popBackStack = navController::popBackStack,
            navigateToMenu = {
                val destination = destinations[MainEntry::class.java] as? MainEntry
                    ?: throw IllegalStateException("Unable to find '${MainEntry::class.java}' destination.")

                navController.navigateToRouteFinally(route = destination.destination())
            },
            navigateToOnlinePayment = { orderId, paymentUrl ->
                val destination = destinations[OnlinePaymentEntry::class.java] as? OnlinePaymentEntry
                    ?: throw IllegalStateException("Unable to find '${OnlinePaymentEntry::class.java}' destination.")

                navController.navigateToRouteFinally(route = destination.destination(
                    orderId = orderId,
                    paymentUrl = paymentUrl
                ))
            }
        )
    }
}
