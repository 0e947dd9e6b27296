package ru.lanritec.client.presentation.sheet.address

import domain.basic.models.client.ClientAddressEntity

/**
 * Состояние bottom sheet выбора адреса.
 */
internal data class SelectAddressBottomSheetUiState(
    val isLoading: Boolean = false,
    val selectedAddress: ClientAddressEntity? = null,
    val addresses: List<Pair<ClientAddressEntity, String>> = emptyList(),
    val availableUnits: List<String>? = null
)
