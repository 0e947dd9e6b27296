/*
 * Supplies this feature's navigation entry: when the host composes the destination, it shows the
 * address screen and hands it back and up actions that both act on the same navigation controller.
 */
package galvoVio.presentation

import galvoVio.presentation.ui.AddressScreenEntry
import galvoVio.router.GalvoVioEntry
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject

class GalvoVioEntryImpl @Inject constructor() : GalvoVioEntry() {
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // The back action wraps popBackStack in a lambda, while up is passed as a bound reference
        // to navigateUp.
        AddressScreenEntry(
            navigateBack = { navController.popBackStack() },
            navigateUp = navController::navigateUp
        )
    }
}
