/*
 * Lays out the search page as a Scaffold, with SearchTopBarContent as its top bar and
 * SearchResultsContent as its body. The body receives the Scaffold's inner padding, so the results
 * are not drawn under the top bar.
 */
package search.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchScaffoldContent(
    private val viewModel: SearchViewModel,
    private val uiState: State<UiState>,
    private val scrollState: LazyGridState,
    private val keyboard: SoftwareKeyboardController?,
    private val isTextFocused: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(bottomSheetPaddings: PaddingValues) {
        // padding comes before fillMaxSize, so the Scaffold fills only the space that remains
        // inside the sheet paddings.
        Scaffold(
            modifier = Modifier
                .padding(bottomSheetPaddings)
                .fillMaxSize(),
            topBar = { SearchTopBarContent(viewModel = viewModel, uiState = uiState) }
        ) {
            // it is the Scaffold's inner padding. Passing it on is what pushes the grid below the
            // top bar.
            SearchResultsContent(
                scrollState,
                uiState,
                keyboard,
                viewModel,
                isTextFocused,
            ).invoke(it)
        }
    }
}
