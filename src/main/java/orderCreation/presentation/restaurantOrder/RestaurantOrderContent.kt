package orderCreation.presentation.restaurantOrder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState

/**
 * The screen under the payment sheet. The state is handed on as State, so the scaffold reads the
 * newest value on each recomposition.
 */
@Composable
internal fun restaurantOrderContent(
    model: RestaurantOrderViewModel,
    uiState: UiStateRestaurant,
    sheetState: MutableState<RestaurantOrderSheetState>,
) {
    RestaurantOrderScaffold(
        viewModel = model,
        uiState = rememberUpdatedState(uiState),
        sheetState = sheetState,
    )
}

/**
 * The payment sheet's body, laid out in the sheet's column.
 */
@Composable
internal fun ColumnScope.restaurantOrderSheetContent(
    model: RestaurantOrderViewModel,
    sheetState: MutableState<RestaurantOrderSheetState>,
) {
    RestaurantOrderSheetContent(
        viewModel = model,
        sheetState = sheetState,
    )
}
