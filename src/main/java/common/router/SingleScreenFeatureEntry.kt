/*
 * Registers a feature as a single composable destination. The composable extension forwards
 * featureRoute, arguments and deepLinks to the Compose navigation builder. It renders Composable
 * with the wrapper, the destinations map and the current back stack entry.
 */
package common.router

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

interface SingleScreenFeatureEntry : FeatureEntry {

    fun NavGraphBuilder.composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
    ) = composable(
        route = featureRoute,
        arguments = arguments,
        deepLinks = deepLinks,
    ) { backStackEntry ->
        Composable(
            navController = navController,
            destinations = destinations,
            backStackEntry = backStackEntry,
        )
    }

    /**
     * Screen content supplied by each implementor.
     */
    @Composable
    fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    )
}
