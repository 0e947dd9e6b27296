/*
 * Sealed set of navigation targets for address selection, with Default as the fallback that
 * defaultValue returns.
 */
package selectAddress.presentation.navDestinations

import viewmodels.NavDestinations

sealed class SelectAddressNavDestinations : NavDestinations<SelectAddressNavDestinations>() {
    override fun defaultValue(): SelectAddressNavDestinations = Default

    data object Default : SelectAddressNavDestinations()

    data object GalvoVio : SelectAddressNavDestinations()
}
