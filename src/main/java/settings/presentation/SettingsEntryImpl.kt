/*
 * Supplies the settings feature's navigation entry, created by injection with no arguments; it
 * renders PersonScreen and, when that screen asks to go back, pops the navigation back stack.
 */
package settings.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import settings.router.SettingsEntry

internal class SettingsEntryImpl @Inject constructor() : SettingsEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ): Unit = PersonScreen(
        navigateBack = { navController.popBackStack() },
    )

}
