/*
 * Navigation targets the addresses screen can request, with Default returned from defaultValue();
 * only the edit target carries data, the id of the address to edit.
 */
package addresses.presentation.ui

import viewmodels.NavDestinations

sealed class AddressesNavDestinations : NavDestinations<AddressesNavDestinations>() {

    override fun defaultValue(): AddressesNavDestinations = Default

    data object Default : AddressesNavDestinations()
    data class NavigateToEditAddress(val addressId: String) : AddressesNavDestinations()
    data object NavigateToMenu : AddressesNavDestinations()
    data object NavigateToAddAddress : AddressesNavDestinations()
    data object NavigateBack : AddressesNavDestinations()
}
