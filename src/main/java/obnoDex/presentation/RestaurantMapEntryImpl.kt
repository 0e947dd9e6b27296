/*
 * Provides the restaurant map as a navigation entry that renders MapRestaurantsScreen, where going
 * back pops the wrapped controller's back stack.
 */
package obnoDex.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import obnoDex.router.RestaurantMapEntry

class RestaurantMapEntryImpl @Inject constructor() : RestaurantMapEntry() {
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ) {
        // The screen's back request maps straight to popBackStack on the wrapper passed in by the
        // router.
        MapRestaurantsScreen(
            navigateBack = {
                navController.popBackStack()
            }
        )
    }
}
