/*
 * Binds the search top bar to the view model: it shows the current query text, forwards each
 * search input to onSearch and sends back-icon clicks to onNavigateBack.
 */
package search.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import themes.AppResources

@Composable
internal fun SearchTopBarContent(
    viewModel: SearchViewModel,
    uiState: State<UiState>,
) {
    SearchTopAppBar(
        iconRes = AppResources.drawables.iconBack,
        text = uiState.value.search,
        cursorColor = AppResources.colors.Yellow,
        onSearch = { viewModel.onSearch(it) },
        onIconClick = viewModel::onNavigateBack,
    )
}
