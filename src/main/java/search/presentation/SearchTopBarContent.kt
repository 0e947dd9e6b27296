package search.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import themes.AppResources

@Composable
internal fun SearchTopBarContent(
    viewModel: SearchViewModel,
    uiState: State<UiState>,
) {
    // The bar is always visible. Search text is read from the UI state, and events go to the view
    // model.
    SearchTopAppBar(
        iconBack = AppResources.drawables.iconBack,
        search = readUiState(uiState).search,
        isVisible = true,
        inputBorderColor = AppResources.colors.yellow,
        onSearch = viewModel::onSearch,
        onNavigateBack = viewModel::onNavigateBack,
    )
}
