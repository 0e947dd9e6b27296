/*
 * State of the addresses screen: a loading flag and the loaded addresses.
 */
package addresses.presentation.ui

import domain.basic.models.client.ClientAddressEntity

data class AddressesUiState(
    val isLoading: Boolean = false,

    val addresses: List<ClientAddressEntity> = emptyList()
) {
    /**
     * Both flags are set once at construction, so they are always opposite, and copy() recomputes
     * them.
     */
    val hasAddresses: Boolean = addresses.isNotEmpty()
    val isEmptyAddresses: Boolean = addresses.isEmpty()
}
