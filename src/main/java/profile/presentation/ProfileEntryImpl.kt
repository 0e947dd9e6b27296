/*
 * Supplies the profile feature's route and composes its screen. It builds navigation callbacks
 * from the injected map of feature entries, blocks the system back press, and opens the
 * acquaintance bottom sheet through a shared MainViewModel. All callbacks are passed to
 * ProfileScreen.
 */
package profile.presentation

import addresses.router.AddressesEntry
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import menu.sharedFiles.BottomSheetTypeMenu
import menu.sharedFiles.LocalMainViewModelStoreOwner
import menu.sharedFiles.MainViewModel
import ordersHistory.router.OrdersHistoryEntry
import profile.router.ProfileEntry
import selneTec.router.PhoneSmsEntry
import settings.router.SettingsEntry

internal class ProfileEntryImpl @Inject constructor() : ProfileEntry() {
    /**
     * Returns the inherited featureRoute unchanged.
     */
    override fun destination(): String {
        return this.featureRoute
    }

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
        // This lambda is remembered against destinations and navController, so it keeps the same
        // identity across recompositions and is rebuilt only when either of them changes. The
        // lookup runs at click time. A missing key, or an entry of another type, fails
        // checkNotNull and throws IllegalStateException naming the class. The addresses, orders
        // and settings callbacks below follow the same pattern.
        val toPhoneSms = remember(destinations, navController) {
            {
                val destination = checkNotNull(destinations[PhoneSmsEntry::class.java] as? PhoneSmsEntry) {
                    "Unable to find '${PhoneSmsEntry::class.java}' destination."
                }
                navController.navigate(destination.destination())
            }
        }

        val toAddresses = remember(destinations, navController) {
            {
                val destination = checkNotNull(destinations[AddressesEntry::class.java] as? AddressesEntry) {
                    "Unable to find '${AddressesEntry::class.java}' destination."
                }
                navController.navigate(destination.destination())
            }
        }
        val toOrders = remember(destinations, navController) {
            {
                val destination = checkNotNull(destinations[OrdersHistoryEntry::class.java] as? OrdersHistoryEntry) {
                    "Unable to find '${OrdersHistoryEntry::class.java}' destination."
                }
                navController.navigate(destination.destination())
            }
        }
        val toSettings = remember(destinations, navController) {
            {
                val destination = checkNotNull(destinations[SettingsEntry::class.java] as? SettingsEntry) {
                    "Unable to find '${SettingsEntry::class.java}' destination."
                }
                navController.navigate(destination.destination())
            }
        }
        // Remembered with no keys, so a single empty lambda serves every recomposition.
        val onBackClick = remember {
            {
            }
        }
        // Перехватываем кнопку назад, чтобы она ничего не делала
        BackHandler(enabled = true, onBack = onBackClick)
        // The store owner comes from LocalMainViewModelStoreOwner rather than this back stack
        // entry. This lets the screen get the same MainViewModel instance as other screens that
        // read that owner.
        val mainViewModel = hiltViewModel<MainViewModel>(
            LocalMainViewModelStoreOwner.current
        )
        // The Boolean passed in by ProfileScreen is ignored, so every call selects the
        // GetAcquaintance bottom sheet menu item.
        val toAcquaintanceSmsScreen = remember(mainViewModel) {
            { _: Boolean ->
                mainViewModel.updateUnitSelectMenuItem(
                    BottomSheetTypeMenu.GetAcquaintance
                )
            }
        }
        ProfileScreen(
            changeGetAcquaintanceBottomSheetVisibility = toAcquaintanceSmsScreen,
            navigateToSettings = toSettings,
            navigateToPhoneSms = toPhoneSms,
            navigateToHistory = toOrders,
            navigateToAddresses = toAddresses
        )
    }
}
