/*
 * Serves as the navigation entry for the main screen. It renders MainScreen with a callback that
 * opens order tracking through the OrderTrackingEntry found in the destinations map. It also
 * passes the view model's navigation state on to the nav controller. The new-style destination()
 * and the old NavRoute route return the same "@main" string.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import common.router.old.NavRoute
import main.router.MainEntry
import orderTracking.router.OrderTrackingEntry
import javax.inject.Inject

internal class MainEntryImpl @Inject constructor() : MainEntry(), NavRoute<MainViewModel> {
    override fun destination(): String {
        return "@main"
    }

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing or mistyped OrderTrackingEntry makes each order tap throw
        // IllegalStateException.
        val navigateToOrder: (String) -> Unit = { orderId ->
            val entry = destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry ?: throw
            IllegalStateException("Unable to find '${OrderTrackingEntry::class.java}' destination.")
            navController.navigate(entry.destination(orderId))
        }
        val model = hiltViewModel<MainViewModel>()

        val state by model.navigationState.collectAsState()

        // Keyed on state, so a new emission restarts the effect; onNavigated is handed over as the
        // completion callback.
        LaunchedEffect(state) {
            updateNavigationState(navController.navController, state, model::onNavigated)
        }

        MainScreen(
            navigateToOrder = navigateToOrder,
            navController = navController
        )
    }

    /**
     * Same literal as destination(), so both routing styles resolve to this screen.
     */
    override val route: String
        get() = "@main"

    @Composable
    override fun viewModel(): MainViewModel {
        return hiltViewModel()
    }

    // The screen is rendered from Composable(); nothing is drawn here.
    @Composable
    override fun Content(viewModel: MainViewModel) {
    }
}
