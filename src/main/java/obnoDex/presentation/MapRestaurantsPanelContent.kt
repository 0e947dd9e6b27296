/*
 * Builds the content of the bottom panel as a composable lambda that the Surface can take
 * directly. A scrolling list fills the space above a full-width button. The list shows a header
 * row, then one row for each trade object in uiState. A gradient at the bottom of the list fades
 * its last rows into the background. The row content, the button's click action and its label all
 * come from factory functions, each given the same view model.
 */
package obnoDex.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

@Composable
internal fun MapRestaurantsPanelContent(
    viewModel: MapRestaurantsViewModel,
    listState: LazyListState,
    uiState: State<UiState>,
): @Composable () -> Unit =
    @Composable {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With weight(1f), the list area takes whatever height is left after the button is
            // measured, so the button stays visible at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(state = listState) {
                    // The header is item 0, so the trade rows follow it in the same scroll state.
                    item {
                        MapRestaurantsHeader()
                    }

                    // Reading uiState.value here means a change in the number of trade objects
                    // recomposes the list. The lambda from MapRestaurantsTradeItem is called with
                    // each row's index.
                    items(
                        count = uiState.value.tradeObjects.size,
                        itemContent = MapRestaurantsTradeItem(
                            uiState = uiState,
                            viewModel = viewModel
                        )
                    )
                }

                // The Spacer is drawn over the list's bottom 15% and fades from transparent to the
                // background color, so rows blend into the area above the button.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(.15f)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colors.background.copy(alpha = .0f),
                                    MaterialTheme.colors.background
                                )
                            )
                        )
                )
            }

            // The padding puts 16.dp on each side, 4.dp above the button and 12.dp below it.
            Button(
                onClick = MapRestaurantsButtonAction(viewModel = viewModel),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                content = MapRestaurantsButtonLabel()
            )
        }
    }
