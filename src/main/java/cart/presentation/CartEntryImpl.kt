/*
 * Composable navigation entry for the cart feature that turns cart screen actions into navigation
 * calls. It builds click lambdas that look up a target feature entry by class in the injected
 * destinations map and navigate to its destination, then hands them to CartScreen. A back handler
 * is also installed while this screen is composed.
 */
package cart.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import cart.presentation.ui.CartScreen
import cart.router.CartEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import menu.router.MenuEntry
import orderCreation.router.OrderCreationEntry
import orderCreation.router.arguments.OrderTypeNavArgument
import selneTec.router.PhoneSmsEntry

class CartEntryImpl @Inject constructor() : CartEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ) {
        // Remembered with destinations and navController as keys, so the same lambda is kept
        // across recompositions and rebuilt only when either key changes.
        val deliveryClick = remember(key1 = destinations, key2 = navController) {
            {
                // The lookup runs at click time, not during composition; an absent key or an entry
                // of another type both reach the throw.
                val entry = destinations[OrderCreationEntry::class.java] as? OrderCreationEntry
                    ?: throw IllegalStateException("Unable to find '${OrderCreationEntry::class.java}' destination.")
                navController.navigate(entry.destination(OrderTypeNavArgument.DELIVERY))
            }
        }
        val restaurantClick = remember(key1 = destinations, key2 = navController) {
            {
                val entry = destinations[OrderCreationEntry::class.java] as? OrderCreationEntry
                    ?: throw IllegalStateException("Unable to find '${OrderCreationEntry::class.java}' destination.")
                // Same lookup as the delivery click; only the order type argument passed to the
                // destination differs.
                navController.navigate(entry.destination(OrderTypeNavArgument.RESTAURANT))
            }
        }
        val menuClick = remember(key1 = destinations, key2 = navController) {
            {
                val entry = destinations[MenuEntry::class.java] as? MenuEntry
                    ?: throw IllegalStateException("Unable to find '${MenuEntry::class.java}' destination.")
                navController.navigate(entry.destination())
            }
        }
        val phoneSmsClick = remember(key1 = destinations, key2 = navController) {
            {
                val entry = destinations[PhoneSmsEntry::class.java] as? PhoneSmsEntry
                    ?: throw IllegalStateException("Unable to find '${PhoneSmsEntry::class.java}' destination.")
                navController.navigate(entry.destination())
            }
        }
        // No keys are needed because this lambda captures nothing.
        val backClick = remember {
            {
                // Back presses are consumed without navigating away.
            }
        }
        // Always enabled, so every system back press reaches the empty handler instead of popping
        // the cart off the back stack.
        BackHandler(
            enabled = true,
            onBack = backClick
        )

        CartScreen(
            modifier = Modifier,
            navigateToMenu = menuClick,
            navigateToDeliveryOrderCreation = deliveryClick,
            navigateToRestaurantOrderCreation = restaurantClick,
            navigateToAuthScreen = phoneSmsClick
        )
    }
}
