/*
 * Builds the menu feature's screen for the navigation graph. It looks up other features' entries
 * in the injected destinations map, wraps each lookup in a navigation lambda, and passes these to
 * MenuScreen with the view models and callbacks. Selection callbacks write into the shared
 * MainViewModel, whose channel is read back as the screen's state. A missing entry throws
 * IllegalStateException only when its lambda runs, not during composition.
 */
package menu.presentation

import galvoVio.router.GalvoVioEntry
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import domain.basic.models.items.MenuItemEntity
import javax.inject.Inject
import menu.presentation.menu.MenuScreen
import menu.presentation.menu.MenuViewModel
import menu.router.MenuEntry
import menu.sharedFiles.BottomNavigationMenuViewModel
import menu.sharedFiles.BottomSheetTypeMenu
import menu.sharedFiles.MainViewModel
import menu.sharedFiles.LocalMainViewModelStoreOwner
import menuFilter.router.MenuFilterEntry
import obnoDex.router.RestaurantMapEntry
import search.router.SearchEntry
import selectCity.SelectCityEntry
import stories.router.StoriesEntry

public class MenuEntryImpl @Inject constructor() : MenuEntry() {
    /**
     * Navigating to the menu uses the feature route unchanged, with no arguments appended.
     */
    override fun destination(): String = featureRoute

    /**
     * Runs again on every recomposition, so the lambdas below are recreated each time; only the
     * remembered state and the view models persist between runs.
     */
    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry,
    ) {

        // The lookup happens when the lambda is invoked, so a missing entry surfaces on the user's
        // action. The as? cast turns a wrongly typed map value into the same IllegalStateException
        // instead of a ClassCastException.
        val navigateToSelectCity = {
            val destination =
                destinations[SelectCityEntry::class.java] as? SelectCityEntry
                    ?: throw IllegalStateException(
                        "Unable to find '${SelectCityEntry::class.java}' destination."
                    )
            navController.navigate(destination.destination())
            Unit
        }

        val navigateToSearch = {
            val destination =
                destinations[SearchEntry::class.java] as? SearchEntry
                    ?: throw IllegalStateException(
                        "Unable to find '${SearchEntry::class.java}' destination."
                    )
            navController.navigate(destination.destination())
            Unit
        }

        val navigateToGalvoVio = {
            val destination =
                destinations[GalvoVioEntry::class.java] as? GalvoVioEntry
                    ?: throw IllegalStateException(
                        "Unable to find '${GalvoVioEntry::class.java}' destination."
                    )
            navController.navigate(destination.destination())
            Unit
        }

        val navigateToRestaurantMap = {
            val destination =
                destinations[RestaurantMapEntry::class.java] as? RestaurantMapEntry
                    ?: throw IllegalStateException(
                        "Unable to find '${RestaurantMapEntry::class.java}' destination."
                    )
            navController.navigate(destination.destination())
            Unit
        }

        // This is the only navigation here that takes an argument: the story id goes to
        // StoriesEntry.destination to build the route.
        val navigateToStories = { id: String ->
            val destination =
                destinations[StoriesEntry::class.java] as? StoriesEntry
                    ?: throw IllegalStateException(
                        "Unable to find '${StoriesEntry::class.java}' destination."
                    )
            navController.navigate(destination.destination(id))
            Unit
        }

        val navigateToMenuFilter = {
            val destination =
                destinations[MenuFilterEntry::class.java] as? MenuFilterEntry
                    ?: throw IllegalStateException(
                        "Unable to find '${MenuFilterEntry::class.java}' destination."
                    )
            navController.navigate(destination.destination())
            Unit
        }

        val onBack: () -> Unit = { }
        // These two view models are scoped to LocalMainViewModelStoreOwner, not to this back stack
        // entry, unlike menuViewModel below.
        val mainViewModel: MainViewModel = hiltViewModel(LocalMainViewModelStoreOwner.current)
        val bottomMenuViewModel: BottomNavigationMenuViewModel =
            hiltViewModel(LocalMainViewModelStoreOwner.current)

        // Keyed on mainViewModel, so the same channel object is kept across recompositions and
        // fetched again only if a different view model instance is returned.
        val state = remember(mainViewModel) { mainViewModel.channel }

        // These three callbacks only forward to MainViewModel, so the selections they record live
        // in the main store owner rather than in this back stack entry.
        val onMenuItemSelected = { menuItem: MenuItemEntity ->
            mainViewModel.setMenuItem(menuItem)
        }
        val onRestaurantItemClick = { restItem: MenuItemEntity ->
            mainViewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Restaurant(restItem))
        }

        // Unlike the restaurant callback, this one accepts a null item and passes it through
        // unchanged to BottomSheetTypeMenu.Delivery.
        val onDeliveryItemClick = { deliveryItem: MenuItemEntity? ->
            mainViewModel.updateUnitSelectMenuItem(BottomSheetTypeMenu.Delivery(deliveryItem))
        }

        // Scoped to whatever LocalViewModelStoreOwner provides; composing without an owner fails
        // at once with IllegalStateException from checkNotNull.
        val menuViewModel: MenuViewModel = hiltViewModel(
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            })

        // Because onBack is empty and the handler is always enabled, every back press is consumed
        // with no action while this screen is composed.
        BackHandler(enabled = true, onBack = onBack)

        MenuScreen(
            channel = state.value,
            onBotOpen = onMenuItemSelected,
            goUnitSelect = onRestaurantItemClick,
            openSelectDeliveryAddress = onDeliveryItemClick,
            viewModel = menuViewModel,
            bottomNavigationMenuViewModel = bottomMenuViewModel,
            navigateToSelectCity = navigateToSelectCity,
            navigateToSearchScreen = navigateToSearch,
            navigateToGalvoVio = navigateToGalvoVio,
            navigateToMapRestaurantRoute = navigateToRestaurantMap,
            navigateToStoriesScreen = navigateToStories,
            navigateToMenuFilters = navigateToMenuFilter,
        )
    }
}
