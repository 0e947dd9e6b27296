/*
 * Defines the select-city flow's two destinations; defaultValue returns Default, leaving Main as
 * the only other target.
 */
package selectCity.navDestinations

import viewmodels.NavDestinations

internal sealed class SelectCityNavDestinations :
    NavDestinations<SelectCityNavDestinations>() {

    override fun defaultValue(): SelectCityNavDestinations {
        return Default
    }

    data object Default : SelectCityNavDestinations()

    data object Main : SelectCityNavDestinations()
}
