/*
 * Navigation targets for the menu filter screen: Default, which defaultValue returns, and
 * PopBackStack.
 */
package menuFilter.presentation.screen.navigation

import viewmodels.NavDestinations

sealed class MenuFilterNavDestinations : NavDestinations<MenuFilterNavDestinations>() {
    override fun defaultValue(): MenuFilterNavDestinations = Default

    data object Default : MenuFilterNavDestinations()
    data object PopBackStack : MenuFilterNavDestinations()
}
