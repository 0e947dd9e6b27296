/*
 * Shows the addresses screen as a navigation destination and turns its four navigation callbacks
 * into navController calls. Each forward callback finds its target feature entry in the
 * destinations map by class and navigates to the route that entry builds. The callbacks are
 * remembered against destinations and navController, so they are rebuilt only when one of those
 * changes.
 */
package addresses.presentation

import galvoVio.router.GalvoVioEntry
import addresses.presentation.ui.AddressesScreenEntry
import addresses.router.AddressesEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import main.router.MainEntry

class AddressesEntryImpl @Inject constructor() : AddressesEntry() {

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // The map lookup runs when the callback is invoked, not during composition, so a missing
        // entry throws only when the user triggers that navigation.
        val onNavigateToMenu: () -> Unit = remember(destinations, navController) {
            {
                // The safe cast plus error() means a missing key and an entry of another type both
                // end in the same IllegalStateException.
                val destination = destinations[MainEntry::class.java] as? MainEntry
                    ?: error("Unable to find '${MainEntry::class.java}' destination.")

                navController.navigate(destination.destination())
            }
        }

        val onNavigateAddAddress: () -> Unit = remember(destinations, navController) {
            {
                val destination = destinations[GalvoVioEntry::class.java] as? GalvoVioEntry
                    ?: error("Unable to find '${GalvoVioEntry::class.java}' destination.")

                navController.navigate(destination.destination())
            }
        }

        // Adding and editing use the same GalvoVioEntry. Only the route differs, built from
        // addressId.
        val onNavigateToEditAddress: (String) -> Unit = remember(destinations, navController) {
            { addressId ->
                val destination = destinations[GalvoVioEntry::class.java] as? GalvoVioEntry
                    ?: error("Unable to find '${GalvoVioEntry::class.java}' destination.")

                navController.navigate(destination.destinationToEditAddress(addressId))
            }
        }

        // navigateBack is keyed only on navController because it never reads destinations.
        AddressesScreenEntry(
            navigateBack = remember(navController) { { navController.popBackStack() } },
            navigateToMenu = onNavigateToMenu,
            navigateToAddAddress = onNavigateAddAddress,
            navigateToGalvoVio = onNavigateToEditAddress
        )
    }
}
