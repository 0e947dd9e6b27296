/*
 * Fills a lazy list with a centred sub-heading item followed by one RestaurantItem row per trade
 * object in uiState. Each row's click goes to the view model's changeCurrentRestaurant.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lanritec.R

internal class RestaurantListContent(
    private val uiState: State<UiState>,
    private val viewModel: MapRestaurantsViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.map_sub_heading),
                    textAlign = TextAlign.Center
                )
            }

            // A row counts as selected when it equals uiState's selectedObject. With no selection,
            // no row is highlighted.
            items(uiState.value.tradeObjects) { item ->
                RestaurantItem(
                    item = item,
                    isSelected = item == uiState.value.selectedObject,
                    onClick = viewModel::changeCurrentRestaurant
                )
            }
        }
    }
}
