/*
 * Connects the menu filter route to its UI: when navigation composes this entry, it draws
 * MenuFilterEntryScreen and gives it a back action that pops the navigation back stack.
 */
package menuFilter.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import menuFilter.presentation.screen.MenuFilterEntryScreen
import menuFilter.router.MenuFilterEntry

class MenuFilterEntryImpl @Inject constructor() : MenuFilterEntry() {
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        MenuFilterEntryScreen(
            navigateBack = { navController.popBackStack() }
        )
    }
}
