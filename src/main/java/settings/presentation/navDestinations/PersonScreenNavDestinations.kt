/*
 * Sealed set of person-screen destinations made of two singleton objects; defaultValue() returns
 * Default, and the other object is NavigateBack.
 */
package settings.presentation.navDestinations

import viewmodels.NavDestinations

sealed class PersonScreenNavDestinations : NavDestinations<PersonScreenNavDestinations>() {
    override fun defaultValue(): PersonScreenNavDestinations = Default
    object Default : PersonScreenNavDestinations()

    object NavigateBack : PersonScreenNavDestinations()
}
