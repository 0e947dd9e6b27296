/*
 * Publishes navigation requests as NavigationState values on one StateFlow; a collector can act on
 * the current value and report back through onNavigated, which returns the flow to Idle. Each
 * request method only builds a state and overwrites the value, so an unhandled request is replaced
 * by the next.
 */
package common.router.old

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class MyRouteNavigator : RouteNavigator {

    val scope = CoroutineScope(Dispatchers.Default)

    override val navigationState = MutableStateFlow<NavigationState>(NavigationState.Idle)

    override fun onNavigated(state: NavigationState) {
        // compareAndSet clears only if the flow still holds this state, so a newer request posted
        // in the meantime is not lost.
        navigationState.compareAndSet(state, NavigationState.Idle)
    }

    override fun popToRoute(route: String) {
        navigate(NavigationState.PopToRoute(route))
    }

    override fun popBackStack() {
        navigate(NavigationState.PopBackStack())
    }

    override fun navigateUp() {
        navigate(NavigationState.NavigateUp())
    }

    override fun navigateToRoute(route: String) {
        navigate(NavigationState.NavigateToRoute(route))
    }

    override fun navigateToRouteWithPopUp(
        route: String,
        popUpDestination: String,
        saveState: Boolean,
        inclusive: Boolean
    ) {
        navigate(NavigationState.NavigateToRouteWithPopUp(route, popUpDestination, saveState = saveState, inclusive = inclusive))
    }

    override fun navigateToRouteFinally(route: String) {
        navigate(NavigationState.NavigateToRouteFinally(route))
    }

    fun navigate(state: NavigationState) {
        navigationState.value = state
    }
}
