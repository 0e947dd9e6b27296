/*
 * Shows the search results area: either a centred message when nothing matched, or a lazy grid
 * whose first cell is the search field and whose remaining cells are the filtered items. Which
 * branch runs depends on uiState.value.isEnabled and isEmpty. The grid content lambda is
 * remembered, so it reads uiState.value each time the grid runs it.
 */
package search.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.spacer

/**
 * The constructor only stores references. isTextFocused is passed down to each searchItem and
 * shared with them.
 */
internal class SearchResultsContent(
    private val scrollState: LazyGridState,
    private val uiState: State<UiState>,
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: SearchViewModel,
    private val isTextFocused: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(values: PaddingValues) {
        // The message appears only when both flags are true. With isEnabled false and isEmpty
        // true, the grid branch runs instead and shows just the search field, because the item
        // block below is gated on isEnabled as well.
        if (uiState.value.isEnabled && uiState.value.isEmpty) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(values),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Bold 20 sp headline telling the user that nothing matched, with a smaller 11 sp
                // hint below it suggesting a change to the query.
                Text("Увы! Такого у нас нет!", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                spacer(8.dp)
                Text("Попробуйте изменить запрос", fontSize = 11.sp)
            }
        } else {
            // The remember keys are the State holder, the keyboard and the view model, not
            // uiState.value. So the lambda is kept while only the state's value changes, and it
            // still sees the current list because it reads .value when run.
            LazyVerticalGrid(
                columns = HalfSplitGridCells(),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(values),
                state = scrollState,
                content = remember<LazyGridScope.() -> Unit>(uiState, keyboard, viewModel) {
                    {
                        // The search field takes two cells of its line, so it sits as a header
                        // above the result cells.
                        item(span = { GridItemSpan(currentLineSpan = 2) }) {
                            textFieldSearchContent { }
                        }
                        // Results are added only while isEnabled is true. Each entry of filtered
                        // becomes one grid cell, in list order.
                        if (uiState.value.isEnabled) {
                            items(uiState.value.filtered) { item ->
                                searchItem(item, keyboard, viewModel, uiState, isTextFocused)
                            }
                        }
                    }
                },
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            )
        }
    }
}
