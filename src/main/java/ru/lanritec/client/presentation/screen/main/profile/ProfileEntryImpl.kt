/*
 * Registers the profile feature for navigation under the MainScreens.Profile route, with instances
 * created through an injected no-argument constructor.
 */
package ru.lanritec.client.presentation.screen.main.profile

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.router.FeatureEntry
import common.router.NavHostControllerWrapper
import javax.inject.Inject
import profile.router.ProfileEntry
import ru.lanritec.client.presentation.navigation.MainScreens

class ProfileEntryImpl @Inject constructor() : ProfileEntry() {

    /**
     * The route is read from MainScreens.Profile rather than written here, so a change to that
     * route also changes where this entry is reached.
     */
    override fun destination() = MainScreens.Profile.route

    @Composable
    override fun Composable(
        navController: NavHostControllerWrapper,
        destinations: Map<Class<out FeatureEntry>, FeatureEntry>,
        backStackEntry: NavBackStackEntry
    ) {
    }
}
