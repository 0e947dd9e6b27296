/*
 * Renders the search feature as a navigation destination. It hands SearchScreen two navigation
 * callbacks, each of which finds another feature entry by class in the injected destinations map.
 */
package search.presentation

import galvoVio.router.GalvoVioEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry
import search.router.SearchEntry

class SearchEntryImpl @Inject constructor() : SearchEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // Remembered per destinations and navController, so recomposition reuses the same lambda.
        // A missing MainEntry throws IllegalStateException when the callback runs, not when the
        // screen is composed.
        val onNavigateToMain = remember(destinations, navController) {
            {
                val entry: MainEntry = (
                    destinations[MainEntry::class.java] as? MainEntry
                        ?: error("Unable to find '${MainEntry::class.java}' destination.")
                    )
                // Uses navigateToRouteFinally, unlike the plain navigate used for the GalvoVio
                // route below.
                navController.navigateToRouteFinally(route = entry.destination())
            }
        }
        // Uses the same lookup as above, and fails only when invoked if no GalvoVioEntry is
        // registered.
        val onNavigateToGalvoVio = remember(destinations, navController) {
            {
                val entry: GalvoVioEntry = (
                    destinations[GalvoVioEntry::class.java] as? GalvoVioEntry
                        ?: error("Unable to find '${GalvoVioEntry::class.java}' destination.")
                    )
                navController.navigate(route = entry.destination())
            }
        }
        SearchScreen(
            navigateToMainFinally = onNavigateToMain,
            navigateToGalvoVio = onNavigateToGalvoVio
        )
    }

}
