/*
 * One immutable snapshot of the screen state; it starts with no location, no objects and no
 * selection.
 */
package obnoDex.presentation

import domain.basic.models.delivery.Coordinates
import domain.basic.models.tradeObjects.TradeObjectEntity

data class UiState(
    val locationPoint : Coordinates? = null,
    val tradeObjects: List<TradeObjectEntity> = listOf(),
    val selectedObject: TradeObjectEntity? = null
)
