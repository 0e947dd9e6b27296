/*
 * Shows the online payment screen using the "paymentUrl" and "orderId" back stack arguments. It
 * routes both screen callbacks to order tracking destinations taken from the destinations map:
 * success goes to the after-payment route, and back goes to the plain route.
 */
package onlinePayment.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import onlinePayment.presentation.screen.OnlinePaymentScreen
import onlinePayment.router.OnlinePaymentEntry
import orderTracking.router.OrderTrackingEntry

class OnlinePaymentEntryImpl @Inject constructor() : OnlinePaymentEntry() {
	@Composable
	override fun Composable(
		navController: NavHostControllerWrapper, 
		destinations: Map<Class<out FeatureEntry>, FeatureEntry>, 
		backStackEntry: NavBackStackEntry
	) {
		// A missing argument becomes an empty string instead of null.
		val paymentUrl = backStackEntry.arguments?.getString("paymentUrl") ?: ""
		val orderId = backStackEntry.arguments?.getString("orderId") ?: ""
		
		// Keyed on destinations, orderId and navController, so recomposition reuses the same
		// lambda until one of them changes.
		val onPaymentSuccess: () -> Unit = remember(destinations, orderId, navController) {
			{
				val destinationsEntry = destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry
				// If no OrderTrackingEntry is registered under that key, error throws
				// IllegalStateException when the callback runs, not during composition.
				val destination = destinationsEntry?.destinationAfterPayment(orderId)
					?: error("Unable to find '${OrderTrackingEntry::class.java}' destination.")
				navController.navigateToRouteFinally(destination)
			}
		}
		
		val onBackClick: () -> Unit = remember(destinations, orderId, navController) {
			{
				val destinationsEntry = destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry
				val destination = destinationsEntry?.destination(orderId)
					?: error("Unable to find '${OrderTrackingEntry::class.java}' destination.")
				navController.navigateToRouteFinally(destination)
			}
		}
		
		OnlinePaymentScreen(
			navigateToOrderTrackingScreen = onBackClick,
			navigateToOrderTrackingScreenAfterPayment = onPaymentSuccess,
			paymentLink = paymentUrl
		)
	}
}
