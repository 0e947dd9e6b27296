/*
 * Wraps a NavHostController behind an interface exposing its graph, the previous back stack entry,
 * and the navigate, pop and up operations. Features receive this type in their graph builders.
 */
package common.router

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

interface NavHostControllerWrapper {
    val navController: NavHostController

    val graph: NavGraph

    val previousBackStackEntry: NavBackStackEntry?

    fun navigate(route: String)

    fun navigate(
        route: String,
        builder: NavOptionsBuilder.() -> Unit,
    )

    fun navigateUp()

    fun popBackStack()

    fun popBackStack(
        destination: String,
        inclusive: Boolean,
    )

    fun popUpTo(route: String)

    fun navigateToRouteFinally(route: String)
}
