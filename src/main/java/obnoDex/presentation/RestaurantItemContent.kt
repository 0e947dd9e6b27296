/*
 * Renders one lazy-list row as a restaurant item and forwards selection to the view model.
 */
package obnoDex.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import domain.basic.models.tradeObjects.TradeObjectEntity

internal class RestaurantItemContent(
    private val items: List<Any?>,
    private val viewModel: MapRestaurantsViewModel,
    private val uiStateDelegate: State<UiState>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val inner = items[index] as TradeObjectEntity
        // Reading the State's value during composition makes the row recompose when the selection
        // changes.
        val isSelected = inner == uiStateDelegate.value.selectedObject
        RestaurantItem(
            item = inner,
            isSelected = isSelected,
            onSelect = viewModel::changeCurrentRestaurant
        )
    }
}
