package splashscreen.presentation.ui.navDestinations

import viewmodels.NavDestinations

/**
 * Screens the splash feature can navigate to, plus the Default placeholder.
 */
internal sealed class SplashNavDestinations : NavDestinations<SplashNavDestinations>() {

    /**
     * Returning Default rather than Main keeps a freshly initialised state from opening any
     * screen.
     */
    override fun defaultValue(): SplashNavDestinations {
        return Default
    }

    /**
     * Default value to init the destination that was previous observed to the live data
     * If the value is registered as default, the screen with the route defined
     * by the value of [currentNavDestination] from [NavigationStatesHolder]
     * should not be opened. It is only saved to the [NavigationStatesHolder]
     * to transfer it to other screen (observing feature)
     */
    data object Default : SplashNavDestinations()

    /**
     * Main feature
     */
    data object Main : SplashNavDestinations()

    /**
     * Select city feature
     */
    data object SelectCity : SplashNavDestinations()
}
