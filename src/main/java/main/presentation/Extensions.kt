/*
 * Bridges navigation routes and MainScreens: one helper registers a destination under a screen's
 * route, and two helpers map the current route back to a screen, one reactively inside composition
 * and one as a single read. Both lookups return null while no destination or route is available.
 */
package main.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavGraphBuilder.composable(
    screen: MainScreens,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(screen.route, arguments, deepLinks, content = content)
}

@Composable
internal fun NavController.currentChildScreen(): MainScreens? {
    // Starts as null before the first back stack entry is emitted, and each new entry recomposes
    // the caller with the updated screen.
    val navBackEntry by currentBackStackEntryFlow.collectAsState(initial = null)

    val currentRoute = navBackEntry?.destination?.route

    return currentRoute?.let { MainScreens.getScreen(it) }
}

internal fun NavController.currentChildScreenNonComposable(): MainScreens? {
    // Reads the controller's state once, so callers outside composition get no updates when the
    // destination changes.
    val currentRoute = currentDestination?.route
    return currentRoute?.let { MainScreens.getScreen(it) }
}
