/*
 * Renders the splash screen for navigation and passes it two callbacks. Each callback looks up the
 * main or select-city entry in the injected destinations map and navigates to that entry's route
 * with navigateToRouteFinally. The lookups run only when a callback fires, so a missing entry
 * throws IllegalStateException at navigation time, not during composition.
 */
package splashscreen.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry
import selectCity.SelectCityEntry
import splashscreen.presentation.ui.SplashScreen
import splashscreen.router.SplashscreenEntry

internal class SplashscreenEntryImpl @Inject constructor() : SplashscreenEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // A missing key and an entry of some other type both make the as? cast yield null, which
        // the elvis operator turns into the exception.
        val navigateToMain: () -> Unit = {

            val destination = destinations[MainEntry::class.java]
                    as? MainEntry
                ?: throw IllegalStateException("Unable to find '${MainEntry::class.java}' destination.")

            navController.navigateToRouteFinally(destination.destination())
        }
        val navigateToSelectCity: () -> Unit = {

            val destination = destinations[SelectCityEntry::class.java]
                    as? SelectCityEntry
                ?: throw IllegalStateException("Unable to find '${SelectCityEntry::class.java}' destination.")

            navController.navigateToRouteFinally(destination.destination())
        }

        SplashScreen(
            navigateToMainFinally = navigateToMain,
            navigateToSelectCityFinally = navigateToSelectCity
        )
    }
}
