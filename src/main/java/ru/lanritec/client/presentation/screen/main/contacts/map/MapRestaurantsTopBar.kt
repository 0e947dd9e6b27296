package ru.lanritec.client.presentation.screen.main.contacts.map

import androidx.compose.runtime.Composable

import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.R

import themes.AppResources

/**
 * Title comes from a string resource, and the back icon calls the view model's navigateBack.
 */
internal class MapRestaurantsTopBar(
    private val viewModel: MapRestaurantsViewModel
) {

    @Composable
    fun Content() {
        SimpleTopAppBar(
            R.string.top_bar_map_restaurants,
            AppResources.drawables.iconBack,
            viewModel::navigateBack,
            true
        )
    }
}
