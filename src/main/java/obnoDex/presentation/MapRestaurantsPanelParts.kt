package obnoDex.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import themes.colors.BuzzColors

/**
 * First list item: an 8 dp gap above the restaurants.
 */
@Composable
internal fun MapRestaurantsHeader() {
    Spacer(Modifier.height(8.dp))
}

/**
 * Row content for list index i, the trade object at i in the current state.
 */
internal fun MapRestaurantsTradeItem(
    uiState: State<UiState>,
    viewModel: MapRestaurantsViewModel,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    RestaurantItemContent(uiState.value.tradeObjects, viewModel, uiState)(this, index)
}

internal fun MapRestaurantsButtonAction(viewModel: MapRestaurantsViewModel): () -> Unit =
    SelectRestaurantAction(viewModel)

/**
 * Label of the select button; weight 600 is semi-bold.
 */
internal fun MapRestaurantsButtonLabel(): @Composable RowScope.() -> Unit = {
    Text(
        text = "Выбрать",
        modifier = Modifier.padding(vertical = 8.dp),
        color = BuzzColors.black,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
        ),
    )
}
