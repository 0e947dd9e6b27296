/*
 * Hosts the main screen as a feature entry. It builds a callback that routes to order tracking
 * through the injected destinations map, then renders MainScreen with two Hilt view models. Both
 * view models come from the hosting context, which is provided through
 * LocalMainViewModelStoreOwner so code inside MainScreen can reach the same store.
 */
package main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry
import menu.sharedFiles.BottomNavigationMenuViewModel
import menu.sharedFiles.LocalMainViewModelStoreOwner
import menu.sharedFiles.MainViewModel
import orderTracking.router.OrderTrackingEntry

class MainEntryImpl @Inject constructor() : MainEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // Looks up the order tracking entry only when the callback is invoked, so a missing
        // binding throws IllegalStateException at navigation time rather than during composition.
        val navigateToOrder: (String) -> Unit = { orderId ->
            val orderDestination =
                (destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry)
                    ?: throw IllegalStateException("Unable to find '${OrderTrackingEntry::class.java}' destination.")

            navController.navigate(orderDestination.destination(orderId))
        }

        // The cast assumes the current context is a ViewModelStoreOwner, and throws
        // ClassCastException if it is not.
        CompositionLocalProvider(LocalMainViewModelStoreOwner provides LocalContext.current as ViewModelStoreOwner) {
            MainScreen(
                homeViewModel = hiltViewModel<MainViewModel>(
                    viewModelStoreOwner = LocalMainViewModelStoreOwner.current
                ),
                bnViewModel = hiltViewModel<BottomNavigationMenuViewModel>(
                    viewModelStoreOwner = LocalMainViewModelStoreOwner.current
                ),
                navController = navController,
                navigateToOrder = navigateToOrder
            )
        }
    }
}
