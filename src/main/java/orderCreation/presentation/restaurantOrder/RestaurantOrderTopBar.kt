/*
 * Draws the restaurant order screen's elevated top app bar, whose back icon calls
 * viewModel.navigateBack.
 */
package orderCreation.presentation.restaurantOrder

import androidx.compose.runtime.Composable
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.orderCreation.presentation.R
import themes.AppResources

@Composable
internal fun RestaurantOrderTopBar(viewModel: RestaurantOrderViewModel) {
    // The title comes from this module's strings, and the icon from shared app resources.
    SimpleTopAppBar(
        titleRes = R.string.top_bar_restaurant,
        iconRes = AppResources.drawables.iconBack,
        onIconClick = { viewModel.navigateBack() },
        elevated = true
    )
}
