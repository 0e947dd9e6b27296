/*
 * Draws the delivery screen's elevated top app bar with the delivery title and a back icon whose
 * click calls the view model's navigateBack.
 */
package orderCreation.presentation.deliveryOrder

import androidx.compose.runtime.Composable

import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.features.orderCreation.presentation.R

import themes.AppResources

@Composable
internal fun DeliveryOrderTopBar(viewModel: DeliveryOrderViewModel) {
    SimpleTopAppBar(
        titleRes = R.string.top_bar_delivery,
        iconRes = AppResources.drawables.iconBack,
        onIconClick = viewModel::navigateBack,
        elevated = true,
    )
}
