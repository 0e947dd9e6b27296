/*
 * Draws the restaurant-order top bar: a SimpleTopAppBar marked selected, titled with the
 * restaurant string resource, whose back icon calls viewModel.navigateBack through a method
 * reference on each click.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.compose.runtime.Composable

import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.R

import themes.AppResources

class TopBarContent(
    private val viewModel: RestaurantOrderViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SimpleTopAppBar(
            text = R.string.top_bar_restaurant,
            iconRes = AppResources.drawables.iconBack,
            onIconClicked = viewModel::navigateBack,
            isSelected = true
        )
    }
}
