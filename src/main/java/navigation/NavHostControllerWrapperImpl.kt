/*
 * Wraps a NavHostController so that a navigate call that throws here is retried on the optional
 * parent wrapper, climbing the parents until one accepts the route. With no parent, it throws
 * IllegalArgumentException instead. Pops and navigateUp act only on this controller.
 */
package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import common.router.NavHostControllerWrapper

class NavHostControllerWrapperImpl(
    override val navController: NavHostController,
    private val parentNavController: NavHostControllerWrapper?
) : NavHostControllerWrapper {

    override val previousBackStackEntry: NavBackStackEntry?
        get() = navController.previousBackStackEntry

    override val graph: NavGraph
        get() = navController.graph

    override fun navigate(route: String) {
        try {
            navController.navigate(route)
        } catch (e: Exception) {
            // Any exception here triggers the fallback. The elvis branch runs only when there is
            // no parent, because the parent call returns Unit. The caught exception is not kept as
            // a cause.
            parentNavController?.navigate(route)
                ?: throw IllegalArgumentException("Route $route not found")
        }
    }

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        try {
            // The builder becomes NavOptions here but goes unbuilt to the parent, so each level
            // builds its own.
            navController.navigate(route, navOptions(builder))
        } catch (e: Exception) {
            parentNavController?.navigate(route, builder)
                ?: throw IllegalArgumentException("Route $route not found")
        }
    }

    override fun navigateToRouteFinally(route: String) {
        try {
            navController.navigateToRouteFinally(route)
        } catch (e: Exception) {
            parentNavController?.navigateToRouteFinally(route)
                ?: throw IllegalArgumentException("Route $route not found")
        }
    }

    override fun popUpTo(route: String) {
        navController.popBackStack(route, inclusive = false, saveState = false)
    }

    override fun popBackStack() {
        // Skips the pop when only one entry remains, so the stack is never emptied.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        }
    }

    override fun popBackStack(destination: String, inclusive: Boolean) {
        navController.popBackStack(destination, inclusive = inclusive, saveState = false)
    }

    override fun navigateUp() {
        navController.navigateUp()
    }


}
