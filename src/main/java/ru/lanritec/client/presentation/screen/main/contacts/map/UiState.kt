/*
 * Immutable map screen state with an optional location, trade objects list and optional selection;
 * defaults form an empty state.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import domain.basic.models.delivery.Coordinates
import domain.basic.viewmodels.TradeObjectViewModel

data class UiState(
    val locationPoint: Coordinates? = null,
    val tradeObjects: List<TradeObjectViewModel> = listOf(),
    val selectedObject: TradeObjectViewModel? = null
)
