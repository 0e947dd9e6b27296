/*
 * Holds the screen's state; loading starts true until the first load finishes.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit

import domain.basic.models.tradeObjects.TradeObjectEntity

data class UiState(
    val isLoading: Boolean = true,
    val tradeObjectEntities: List<TradeObjectEntity> = emptyList()
)
