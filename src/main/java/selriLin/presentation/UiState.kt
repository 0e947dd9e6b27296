/*
 * Immutable screen state that starts as loading with no trade objects.
 */
package selriLin.presentation

import domain.basic.models.tradeObjects.TradeObjectEntity

data class UiState(
    val isLoading: Boolean = true,
    val tradeObjectEntities: List<TradeObjectEntity> = emptyList()
)
