/*
 * Composable top bar for the search screen, built from the view model and shared state.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ru.lanritec.client.presentation.topappbar.SearchTopAppBar
import themes.AppResources

class SearchTopBarLambda(
    private val viewModel: SearchViewModel,
    private val uiState: State<UiState>,
    private val isTestFocused: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    // Query and focus come from state read during composition, so the bar redraws when either
    // changes. setFocusedState writes back to the same flag the caller owns.
    SearchTopAppBar(
        back = AppResources.drawables.iconBack,
        navigateBack = SearchTopBarBack(viewModel),
        query =  uiState.value.search,
        isFocusedState = isTestFocused.value,
        setFocusedState = {isTestFocused.value = it},
        isSearch = true,
        setSearchQuery = SearchTopBarQueryChange(viewModel),
    )
    }
}
