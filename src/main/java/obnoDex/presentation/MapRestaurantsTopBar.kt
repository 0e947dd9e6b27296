/*
 * Draws the map screen's top bar with a title and a back icon whose click calls navigateBack on
 * the view model.
 */
package obnoDex.presentation

import androidx.compose.runtime.Composable

import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.features.obnoDex.presentation.R

import themes.AppResources

@Composable
internal fun MapRestaurantsTopBar(
    viewModel: MapRestaurantsViewModel
) {
    SimpleTopAppBar(
        R.string.top_bar_map_restaurants,
        AppResources.drawables.iconBack,
        viewModel::navigateBack,
        true
    )
}
