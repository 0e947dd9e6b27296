/*
 * Connects the city selection screen to navigation: it renders SelectCity, and on request it finds
 * the main entry among the injected destinations and navigates to that entry's route.
 */
package selectCity

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import common.router.FeatureEntry
import common.router.NavHostControllerWrapper

import javax.inject.Inject

import main.router.MainEntry

internal class SelectCityEntryImpl @Inject constructor() : SelectCityEntry() {
    override fun destination(): String = this.featureRoute

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        SelectCity(
            navigateToMainEntry = {
                val mainEntry = destinations[MainEntry::class.java] as? MainEntry ?: throw IllegalStateException("Unable to find '${MainEntry::class.java}' destination.")
                navController.navigateToRouteFinally(mainEntry.destination())
            }
        )
    }
}
