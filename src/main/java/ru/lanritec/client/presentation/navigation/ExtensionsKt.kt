@file:JvmName("ExtensionsKt")

package ru.lanritec.client.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Расширение, которое позволяет добавлять дочерние экраны в навигационный граф, используя объекты [MainScreens].
 */
fun NavGraphBuilder.composable(
    screen: MainScreens,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable() AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit
) = composable(
    route = screen.route,
    arguments = arguments,
    deepLinks = deepLinks,
    content = content
)

/**
 * @return [MainScreens], соответствующий текущему графику, если он вообще соответствует
 */
@Composable
fun NavController.currentChildScreen(): MainScreens? =
    currentBackStackEntryFlow
        .collectAsState(null)
        .value
        ?.destination
        ?.route
        ?.let { MainScreens.getScreen(it) }

/**
 * Идентично [currentChildScreen], но не отслеживает изменения.
 */
fun NavController.currentChildScreenNonComposable(): MainScreens? =
    this.currentDestination?.route?.let { MainScreens.getScreen(it) }
