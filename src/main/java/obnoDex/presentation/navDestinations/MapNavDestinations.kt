/*
 * Navigation targets for the map screen: a neutral default and a back navigation.
 */
package obnoDex.presentation.navDestinations

import viewmodels.NavDestinations

sealed class MapNavDestinations: NavDestinations<MapNavDestinations>() {

    //region Types

    data object Default: MapNavDestinations()

    data object NavigateBack: MapNavDestinations()

    //endregion

    override fun defaultValue(): MapNavDestinations {
        /**
         * Default is the resting value that the base class reads through this method.
         */
        return Default
    }
}
