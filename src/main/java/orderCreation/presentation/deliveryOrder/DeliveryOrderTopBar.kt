package orderCreation.presentation.deliveryOrder

import androidx.compose.runtime.Composable

import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.features.orderCreation.presentation.R

import themes.AppResources

@Composable
internal fun DeliveryOrderTopBar(viewModel: DeliveryOrderViewModel) {
    // The trailing true is passed by position after named arguments, so it must stay fourth.
    SimpleTopAppBar(
        textId = R.string.top_bar_delivery,
        backIconResourceId = AppResources.drawables.iconBack,
        onBackClick = viewModel::navigateBack,
        true,
    )
}
