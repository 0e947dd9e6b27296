/*
 * Registers the city-selection screen as a navigation feature entry, exposing the same
 * "select_city/" route string that SelectCityRoute defines.
 */
package ru.lanritec.client.presentation.screen.select_city

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import selectCity.SelectCityEntry

class SelectCityEntryImpl @Inject constructor() : SelectCityEntry() {

    override fun destination(): String {
        return SelectCityRoute.route
    }

    /**
     * Draws nothing, whatever controller, destination map or back-stack entry is passed in.
     */
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // Renders nothing
    }
}
