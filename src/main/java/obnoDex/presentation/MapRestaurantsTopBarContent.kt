/*
 * Draws the map screen's transparent top app bar with a back icon.
 */
package obnoDex.presentation

import androidx.compose.runtime.Composable
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.obnoDex.presentation.R
import themes.AppResources

internal class MapRestaurantsTopBarContent(
    private val viewModel: MapRestaurantsViewModel
) {
    @Composable
    operator fun invoke() {
        SimpleTopAppBar(
            titleLabel = R.string.top_bar_map_restaurants,
            navigationIcon = AppResources.drawables.iconBack,
            onNavigationClick = viewModel::navigateBack,
            isTopBarTransparent = true
        )
    }
}
