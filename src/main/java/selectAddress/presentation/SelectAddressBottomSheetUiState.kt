package selectAddress.presentation

import domain.basic.models.client.ClientAddressEntity

/**
 * This is for holding the ui state of the select address bottom sheet
 *
 */
data class SelectAddressBottomSheetUiState(
    val isLoading: Boolean = false,
    val selectedAddress: ClientAddressEntity? = null,
    val addresses: List<Pair<ClientAddressEntity, String?>> = listOf(),
    val availableUnits: List<String>? = null,
    )
